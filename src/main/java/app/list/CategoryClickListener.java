/*
 * Handles a tap on a category header: it reaches the detail fragment through the holder's
 * listener, selects the tapped category in the shopping-cart list dialog's adapter, then shows
 * that dialog.
 */
package app.list;

import android.view.View;

import app.cart.dialog.ShoppingCartListDialog;
import app.promote.PromoteAdapterListener;

public class CategoryClickListener implements View.OnClickListener{
    public final CategoryViewHolder holder;

    public CategoryClickListener(CategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the holder was built with a PromoteAdapterListener; any other listener
        // type throws ClassCastException.
        PromoteAdapterListener adapterListener = (PromoteAdapterListener) holder.listener;
        ShoppingCartListDialog categoryDialog = adapterListener.holderListener.fragment.adapterHelper;
        int categoryId = holder.categoryData.item.getCategory().getCategoryId();
        categoryDialog.adapter.selectCategory(categoryId);
        adapterListener.holderListener.fragment.adapterHelper.dialog.show();
    }
}
