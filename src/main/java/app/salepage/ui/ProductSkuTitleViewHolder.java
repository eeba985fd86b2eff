/*
 * Binds the SKU title row of the sale page: the text comes from the layout, and bind2 only copies
 * the SkuModel's isEnabled flag onto the title view.
 */
package app.salepage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import app.resources8.ViewIds;
import productmodel.SkuModel;

public class ProductSkuTitleViewHolder extends BaseViewHolder {

    public TextView skuTitleView;

    public ProductSkuTitleViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);

        skuTitleView = itemView.findViewById(ViewIds.viewholder_product_sku_title_textview);
    }

    @Override
    public void bind2(Object item, int position) {
        SkuModel model = (SkuModel) item;

        // The enabled state lets state-dependent colors or drawables in the layout show the
        // disabled look; the text itself is never changed here.
        skuTitleView.setEnabled(model.isEnabled);
    }
}
