/*
 * Holds one gift coupon row in the shopping cart list. The inner item view is found once, given
 * the adapter's action listener, and then filled from each bound wrapper.
 */
package app.cache.gc

import android.view.View
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import viewutil.bindView
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class GiftCouponViewHolder constructor(
    itemView: View,
    listener: ShoppingCartAdapter.ActionListener
) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    /**
     * The view is found lazily through bindView, so the lookup runs only when value is first read.
     */
    private val salePageItemViewLazy: Lazy<SalePageGiftCouponItemView> =
        itemView.bindView(ResourceIds.shoppingcart_salepage_item_view)

    init {
        // Reading value here forces the lookup during construction. The listener is therefore
        // attached once per holder, and every later bind reuses the same view and listener.
        salePageItemViewLazy.value.onItemClickListener = listener
    }

    /**
     * The item must be a GiftCouponSalePageWrapper; any other type throws a ClassCastException.
     */
    override fun bind(wrapper: SalePageItemInfo) {
        val salePageWrapper = wrapper as GiftCouponSalePageWrapper
        salePageItemViewLazy.value.setupView(salePageWrapper)
    }
}
