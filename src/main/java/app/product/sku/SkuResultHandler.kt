package app.product.sku

import android.view.View
import app.api.url.ApiErrorCode
import app.common.ShoppingCartCounter
import app.dialog2.DialogUtils
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.product.sku.ProductSKUView

internal class SkuResultHandler(
    private val view: ProductSKUView,
    private val salePageId: Int
) : ((ReturnCode?) -> Unit) {

    /**
     * The progress bar is hidden first so it disappears for success, error and null results alike.
     */
    override fun invoke(result: ReturnCode?) {
        view.progressBar.visibility = View.GONE
        when {
            // API5101 counts as success: the cart count is refreshed before the view is told of
            // the add.
            result?.ReturnCode == ApiErrorCode.API5101.toString() ->
                ShoppingCartCounter.instance.refreshCartCount {
                    view.onAddToCartResult(salePageId)
                }
            (result?.Message) != null -> {
                DialogUtils.showOkDialog(view.context, result.Message, view::dismiss)
            }
        }
    }
}
