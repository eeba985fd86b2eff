/*
 * Rebuilds a product specification table on every bind, with one inflated row per NotKeyProperty.
 * Each row shows the property title in its title view and all of the property's content strings
 * joined together in its content view. The item view itself must be a LinearLayout that holds the
 * rows.
 */
package app.product.viewholder;

import com.torlanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.bffmodel.salepage.NotKeyProperty;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.product.model.VariantWithProperties;
import app.resources8.ViewIds;

public class ProductSpecHolder extends BaseViewHolder {

    public LinearLayout specContainer;

    public ProductSpecHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1f);
        specContainer = (LinearLayout) itemView;
    }

    @Override
    public void bind2(Object data, int position) {
        VariantWithProperties model = (VariantWithProperties) data;
        // Holders are reused, so old rows are cleared first; otherwise a rebind would append to
        // the previous product's rows.
        specContainer.removeAllViews();

        List<NotKeyProperty> propertyList = model.properties;
        // One builder serves every row and is emptied after each one, so contents join without
        // separators, e.g. ["A", "B"] shows AB.
        StringBuilder sb = new StringBuilder();
        for (NotKeyProperty property : propertyList) {
            View view = LayoutInflater.from(this.itemView.getContext()).inflate(
                    R.layout.product_salepage_product_spec_tablerow, specContainer, false);
            TextView titleTv = (TextView) view.findViewById(
                    ViewIds.product_salepage_product_spec_title);
            titleTv.setText(property.getTitle());

            for (String name : property.getContentList()) {
                sb.append(name);
            }

            TextView messageTv = (TextView) view.findViewById(
                    ViewIds.product_salepage_product_spec_content);
            messageTv.setText(sb.toString());
            sb.delete(0, sb.length());
            specContainer.addView(view);
        }
    }
}
