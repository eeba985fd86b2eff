/*
 * Binds a shopping cart row whose item is an UnmappedShippingTypeSalePageItem. The constructor
 * keeps the adapter's action listener and finds the SalePageItemView once. bind casts the item and
 * passes it, the listener and the fixed value 7 to bindWrapper, which fills the row.
 */
package app.shoppingcart.salepage;

import android.view.View;

import app.cache.dc.UnmappedShippingTypeSalePageItem;
import app.cache.mb.ShoppingCartAdapter;
import app.cache.mb.ShoppingCartAdapterBase;
import app.cart.SalePageItemInfo;
import app.resources6.ResourceIds;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SalePageTypeSevenViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {

    public ShoppingCartAdapter.ActionListener listener;

    public SalePageItemView salePageItemView;

    public SalePageTypeSevenViewHolder(View itemView, ShoppingCartAdapter.ActionListener listener) {
        super(itemView);
        this.listener = listener;
        this.salePageItemView = itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageItemInfo item) {
        // Any other SalePageItemInfo subtype throws ClassCastException here, so only this type may
        // be routed to this holder.
        UnmappedShippingTypeSalePageItem typeSevenSalePageItem = (UnmappedShippingTypeSalePageItem) item;
        salePageItemView.bindWrapper(typeSevenSalePageItem, listener, 7);
    }
}
