package app.cart

import androidx.annotation.StringRes
import app.ui.widget.DisplayableItem
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * The screen an add-to-cart from a web page reports to (the activity detail page): loading, login,
 * the SKU dialog, messages and tracking.
 */
interface AddToCartCallback {
    fun showLoading()

    fun navigateToLogin()

    fun onReturnCodeResult(result: ReturnCode)

    fun trackProductEvent(mode: DisplayableItem, itemPrice: Int)

    fun showMessage(message: String)

    fun showErrorToast(@StringRes resId: Int)

    fun trackAddToCart(salePage: SalePageWrapper, mode: DisplayableItem)

    fun showSkuDialog(salePage: SalePageWrapper, shoppingCartMode: DisplayableItem)

    fun trackEvent(@StringRes category: Int, @StringRes action: Int, @StringRes label: Int)
}
