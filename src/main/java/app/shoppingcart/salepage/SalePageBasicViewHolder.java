/*
 * Binds a shopping cart row whose item is a SalePageItemType29. The constructor keeps the
 * adapter's action listener and finds the SalePageItemView once. bind casts the item and hands it,
 * the listener and the fixed value 29 to bindWrapper, which fills the row.
 */
package app.shoppingcart.salepage;

import android.view.View;

import app.cache.dc.SalePageItemType29;
import app.cache.mb.ShoppingCartAdapter;
import app.cache.mb.ShoppingCartAdapterBase;
import app.cart.SalePageItemInfo;
import app.resources6.ResourceIds;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SalePageBasicViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {

    public ShoppingCartAdapter.ActionListener listener;

    public SalePageItemView salePageItemView;

    public SalePageBasicViewHolder(View itemView, ShoppingCartAdapter.ActionListener listener) {
        super(itemView);
        this.listener = listener;
        this.salePageItemView = itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageItemInfo item) {
        // Any other SalePageItemInfo subtype throws ClassCastException here, so only this type may
        // be routed to this holder.
        SalePageItemType29 salePageItem = (SalePageItemType29) item;
        salePageItemView.bindWrapper(salePageItem, listener, 29);
    }
}
