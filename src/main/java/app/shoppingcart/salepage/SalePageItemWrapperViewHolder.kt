/*
 * Binds a quantity sale-page row. The holder looks up its SalePageItemView once at construction.
 * Each bind passes the row, cast to QtySalePageItemType25, to bindWrapper together with mListener
 * and the constant 25.
 */
package app.shoppingcart.salepage

import android.view.View
import app.cache.dc.QtySalePageItemType25
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView

class SalePageItemWrapperViewHolder(itemView: View, val mListener: ShoppingCartAdapter.ActionListener) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    val salePageItemView: SalePageItemView = itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view)

    override fun bind(wrapper: SalePageItemInfo) {
        // Any other SalePageItemInfo subtype throws ClassCastException here.
        val item = wrapper as QtySalePageItemType25
        salePageItemView.bindWrapper(item, mListener, 25)
    }

}
