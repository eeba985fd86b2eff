package app.shoppingcart

import app.cart.CartSalePageItem
import app.common.ShoppingCartCounter
import app.errorhandling.ErrorHandlingSubscriber
import app.resources8.StringResourceIds
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

/**
 * Subscribes to the cart's remove-item call for the item [wrapper] at [position] of the cart
 * screen [fragment].
 */
class ShoppingCartDeleteObserver(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val wrapper: CartSalePageItem,
    private val position: Int,
) :
    ErrorHandlingSubscriber<String>() {
    /**
     * The string emitted by the observable is ignored.
     */
    override fun onNext(t: String) {
        run {
            // The item is removed locally first, then the count is reloaded, then analytics are
            // sent using the removed wrapper's fields.
            fragment.presenter.setCount(position)
            ShoppingCartCounter.refreshCartCount(null)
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

    /** A failed removal offers to retry. */
    override fun onError(e: Throwable) {
        fragment.showRetry()
    }
}
