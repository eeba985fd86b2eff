package app.shoppingcart

import app.cache.mb.CheckSalePageAddFavoriteCallback
import app.errorhandling.ErrorHandlingSubscriber
import app.resources8.StringResourceIds
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment

class ShoppingCartDeleteObserver(
    fragment: AbsShoppingCartDataFragment,
    private val pendingDelete: CheckSalePageAddFavoriteCallback?
) :
    ErrorHandlingSubscriber<String>() {
    /**
     * Nothing happens unless a pending delete was given. The string emitted by the observable is
     * ignored.
     */
    override fun onNext(t: String) {
        pendingDelete?.run {
            // The item is removed locally first, then the count is reloaded, then analytics are
            // sent using the removed wrapper's fields.
            fragment.presenter.removeItem(wrapper, position)
            fragment.loadShoppingCartItemCount()
            fragment.gaTracker.trackEventWithLabel(
                fragment.getString(StringResourceIds.ga_data_category_shopingcart),
                fragment.getString(StringResourceIds.ga_data_action_shoppingcart_delete),
                "${wrapper.salePageId}",
            )
            fragment.gaTracker.logRemoveFromCart(
                item_id = "${wrapper.salePageId}",
                item_name = wrapper.title,
                price = wrapper.totalPayment?.toDouble(),
                item_variant = "${wrapper.saleProductSkuId}",
                item_variant_name = wrapper.skuPropertyDisplay,
                quantity = wrapper.qty.toLong(),
                imageSrc = wrapper.picUrl
            )
        }
    }
}
