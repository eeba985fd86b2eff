/*
 * Shows a section heading: the constructor finds the title TextView inside the item view, and
 * bind2 casts the data to VariantWithString and sets its value as the text.
 */
package app.product.viewholder;

import android.view.View;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.product.model.VariantWithString;
import app.resources8.ViewIds;

public class SectionTitleHolder extends BaseViewHolder {

    public TextView titleView;

    public SectionTitleHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(ViewIds.viewholder_product_hotsale_section_title_textview);
    }

    @Override
    public void bind2(Object data, int position) {
        VariantWithString model = (VariantWithString) data;
        titleView.setText(model.value);
    }
}
