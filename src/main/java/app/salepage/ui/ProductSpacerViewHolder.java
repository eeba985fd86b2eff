/*
 * Gives a sale-page spacer row, raised by 1 pixel of elevation, the pixel height stored in its
 * SpacerModel.
 */
package app.salepage.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import productmodel.SpacerModel;

public class ProductSpacerViewHolder extends BaseViewHolder {

    public ProductSpacerViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);
    }

    @Override
    public void bind2(Object item, int position) {
        SpacerModel model = (SpacerModel) item;

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Skipped while the view has no layout params; otherwise setLayoutParams is called so the
        // changed height is laid out, e.g. height 16 makes a 16-pixel gap.
        if (layoutParams != null) {
            layoutParams.height = model.height;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
