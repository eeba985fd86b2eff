package app.addtocart

import backinstock.BackInStockInfo
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.ui.AddShoppingCartButton

/**
 * Add-to-cart progress of one back-in-stock row: the list shows its loading state from the start
 * until the result or the SKU dialog's dismissal.
 */
class BackInStockAddCartListener(
    private val listener: BackInStockFragment.BackInStockListener,
    private val productInfo: BackInStockInfo
) : AddShoppingCartButton.AddShoppingCartListener() {

    override fun onStart() {
        listener.onAddToCartLoading(productInfo, true)
    }

    override fun onDismiss() {
        listener.onAddToCartLoading(productInfo, false)
    }

    override fun onResult(returnCode: ReturnCode) {
        listener.onAddToCartLoading(productInfo, false)
    }
}
