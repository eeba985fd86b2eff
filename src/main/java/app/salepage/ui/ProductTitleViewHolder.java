/*
 * Shows a product description as a sale-page title row whose root view is itself the TextView.
 */
package app.salepage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import productmodel.ProductDescriptionModel;

public class ProductTitleViewHolder extends BaseViewHolder {

    public TextView titleView;

    public ProductTitleViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);
        // The inflated root must be a TextView; any other root fails this cast when the holder is
        // created.
        titleView = (TextView) itemView;
    }

    @Override
    public void bind2(Object item, int position) {
        ProductDescriptionModel model = (ProductDescriptionModel) item;

        titleView.setText(model.description);
    }
}
