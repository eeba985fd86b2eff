/*
 * Holder for the padding spacer row that sets no content on bind.
 */
package app.cache.gc;

import android.view.View;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

public class PaddingViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    public PaddingViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // The cast only checks the type: anything but a PaddingItem throws ClassCastException.
        PaddingItem paddingItem = (PaddingItem)itemInfo;
    }
}
