/*
 * Sizes a sale-page row to the pixel height carried by a ProductHeightModel, and unlike most
 * holders here sets no elevation.
 */
package app.salepage.ui;

import android.view.View;
import android.view.ViewGroup;

import app.adapter.BaseViewHolder;
import productmodel.ProductHeightModel;

public class ProductHeightViewHolder extends BaseViewHolder {

    public ProductHeightViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind2(Object item, int position) {
        ProductHeightModel model = (ProductHeightModel) item;

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // getLayoutParams is null until some have been set, and then the height is not applied;
        // otherwise setLayoutParams is called again so the new height is laid out, e.g. height 48
        // gives a 48-pixel row.
        if (layoutParams != null) {
            layoutParams.height = model.height;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
