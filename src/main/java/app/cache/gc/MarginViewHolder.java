/*
 * Holder for the margin spacer row that sets no content on bind.
 */
package app.cache.gc;

import android.view.View;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

public class MarginViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    public MarginViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // The cast only checks the type: anything but a MarginItem throws ClassCastException.
        MarginItem marginItem = (MarginItem)itemInfo;
    }
}
