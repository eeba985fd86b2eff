/*
 * Holds an empty sale-page row raised by 1 pixel of elevation; bind2 requires an
 * ApplicableHeaderModel item but sets nothing on the view.
 */
package app.salepage.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import productmodel.ApplicableHeaderModel;

public class ProductBlankViewHolder extends BaseViewHolder {

    public ProductBlankViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);
    }

    @Override
    public void bind2(Object item, int position) {
        ApplicableHeaderModel model = (ApplicableHeaderModel) item;
    }
}
