/*
 * Binds one sale-page row. The holder looks up its SalePageItemView once when it is built. Each
 * bind passes the row, cast to SalePageItemType27, to bindWrapper together with the stored
 * listener and the constant 27.
 */
package app.shoppingcart.salepage

import android.view.View
import app.cache.dc.SalePageItemType27
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView

class SalePageItemViewHolder(itemView: View, val listener: ShoppingCartAdapter.ActionListener) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    val salePageItemView: SalePageItemView = itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view)

    override fun bind(wrapper: SalePageItemInfo) {
        // Any other SalePageItemInfo subtype throws ClassCastException here.
        val item = wrapper as SalePageItemType27
        salePageItemView.bindWrapper(item, listener, 27)
    }

}
