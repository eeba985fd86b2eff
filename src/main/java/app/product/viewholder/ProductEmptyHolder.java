/*
 * Holder for an empty row; bind2 only casts the data to VariantEmpty, throwing ClassCastException
 * for other types, and changes no view.
 */
package app.product.viewholder;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.product.model.VariantEmpty;

public class ProductEmptyHolder extends BaseViewHolder {
    
    public ProductEmptyHolder(View itemView) {
        super(itemView);
    }
    
    @Override
    public void bind2(Object data, int position) {
        VariantEmpty model = (VariantEmpty) data;
    }
}
