/*
 * Binds one category-tree row: the item view itself is cast to ProductCategoryTree, and bind2 sets
 * its title from the VariantWithStringAndInt value; data of another type throws
 * ClassCastException.
 */
package app.product.viewholder;

import android.view.View;

import com.torlanix.product.secondscreen.viewholder.ProductCategoryTree;

import app.adapter.BaseViewHolder;
import app.product.model.VariantWithStringAndInt;

public class ProductCategoryTreeHolder extends BaseViewHolder {

    public ProductCategoryTree treeView;

    public ProductCategoryTreeHolder(View itemView) {
        super(itemView);
        treeView = (ProductCategoryTree) itemView;
    }

    @Override
    public void bind2(Object data, int position) {
        VariantWithStringAndInt model = (VariantWithStringAndInt) data;
        treeView.setTitle(model.value);
    }
}
