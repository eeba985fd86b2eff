/*
 * Callbacks the add-to-cart presenter drives. It calls dismiss before login, before the SKU
 * dialog, and when a request ends, calls onStart just before the cart request, and calls
 * onAddResult after every server reply but not after a failed request.
 */
package addcart

import androidx.annotation.StringRes
import app.product.sku.Dismissible
import app.ui.widget.DisplayableItem
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * What [AddShoppingCartPresenter] asks of an add-to-cart button.
 */
interface AddShoppingCartView : Dismissible {

    fun onStart()

    fun navigateToLogin()

    fun onAddResult(returnCode: ReturnCode)

    fun trackEvent(@StringRes category: Int, @StringRes action: Int, @StringRes label: Int)

    fun trackAddToCart(displayableItem: DisplayableItem, skuQty: Int)

    fun showMessage(message: String)

    fun showToast(@StringRes textRes: Int)

    fun trackAddToCartEvent(salePageWrapper: SalePageWrapper, displayableItem: DisplayableItem)

    fun showSkuDialog(salePageWrapper: SalePageWrapper, displayableItem: DisplayableItem)
}
