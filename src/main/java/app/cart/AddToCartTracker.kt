package app.cart

import app.ui.widget.DisplayableItem
import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * Reports an add-to-cart started from a web page: the product event with its price and the add
 * itself, through the screen's own trackers.
 */
class AddToCartTracker {
    fun track(callback: AddToCartCallback, salePage: SalePageWrapper, mode: DisplayableItem) {
        callback.trackProductEvent(mode, salePage.price.toInt())
        callback.trackAddToCart(salePage, mode)
    }
}
