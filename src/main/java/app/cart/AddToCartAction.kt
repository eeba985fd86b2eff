package app.cart

import app.common.ReflectionUtils
import app.errorhandling.ErrorHandler
import app.ui.cart.ProductCardComponentRepo
import app.ui.widget.DisplayableItem
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Adds the sale page [salePageId] to the cart for a web page's add-to-cart link: without a session
 * the screen is sent to login; otherwise the sale page is loaded and its SKU dialog opened (the
 * dialog adds the chosen SKU).
 */
class AddToCartAction(
    private val mode: DisplayableItem,
    private val callback: AddToCartCallback,
    private val tracker: AddToCartTracker,
) {
    var salePageId: Int = 0

    fun execute() {
        if (!ReflectionUtils.hasActiveSession()) {
            callback.navigateToLogin()
            return
        }
        callback.showLoading()
        MainScope().launch {
            try {
                val salePage = ProductCardComponentRepo().getProductInfo(salePageId.toString())
                if (salePage == SalePageWrapper.EMPTY) return@launch
                tracker.track(callback, salePage, mode)
                callback.showSkuDialog(salePage, mode)
            } catch (t: Throwable) {
                ErrorHandler.handleError(t)
            }
        }
    }
}
