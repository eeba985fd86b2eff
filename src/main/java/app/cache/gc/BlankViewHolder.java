/*
 * Cart row holder whose bind does nothing, so the row shows only what its inflated layout already
 * contains.
 */
package app.cache.gc;

import android.view.View;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

public class BlankViewHolder extends ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo> {
    public BlankViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
    }
}
