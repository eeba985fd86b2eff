/*
 * Binds the gift-coupon row of the sale-page list. The holder finds its item view once and gives
 * it the adapter's action listener at construction. Each bind casts the row's data to
 * SalePageItemWrapper and hands it to setupUnMappingView.
 */
package app.shoppingcart.salepage

import android.view.View
import app.cache.gc.SalePageItemWrapper
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class SalePageGiftCouponViewHolder(itemView: View, listener: ShoppingCartAdapter.ActionListener) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    private val itemViewLazy: Lazy<SalePageGiftCouponItemView> = lazy {
        itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view)
    }

    init {
        // Reading value here resolves the lazy lookup inside the constructor, so the listener is
        // set before the first bind.
        itemViewLazy.value.onItemClickListener = listener
    }

    override fun bind(wrapper: SalePageItemInfo) {
        // Any other SalePageItemInfo subtype throws ClassCastException here.
        val salePageGiftCouponWrapper = wrapper as SalePageItemWrapper
        itemViewLazy.value.setupUnMappingView(salePageGiftCouponWrapper)
    }
}
