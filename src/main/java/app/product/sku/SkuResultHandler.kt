/*
 * Handles a ReturnCode result for a sku view: it hides the progress bar, then on code API5101
 * refreshes the cart count, and otherwise shows any message in an OK dialog whose button dismisses
 * the view.
 */
package app.product.sku

import android.view.View
import app.api.url.ApiErrorCode
import app.common.ShoppingCartCounter
import app.dialog2.DialogUtils
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.product.sku.ProductSkuView

internal class SkuResultHandler(
    private val view: ProductSkuView,
    private val salePageId: Int
) : ((ReturnCode?) -> Unit) {

    override fun invoke(result: ReturnCode?) {
        view.progressBar.visibility = View.GONE
        when {
            // A null result matches neither branch, so only the progress bar is hidden.
            result?.ReturnCode == ApiErrorCode.API5101.toString() ->
                ShoppingCartCounter.refreshCartCount(object : ShoppingCartCounter.CartRefreshCallback {
                    // Called only once the cart count refresh reports success.
                    override fun onSuccess() = view.onAddToCartResult(salePageId)
                })
            (result?.Message) != null -> {
                DialogUtils.showOkDialog(view.context, result.Message) { _, _ -> view.dismiss() }
            }
        }
    }
}
