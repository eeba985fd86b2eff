package addcart

import androidx.lifecycle.LifecycleOwner
import app.api.url.ApiErrorCode
import app.common.ReflectionUtils
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import app.errorhandling.ErrorHandlingSubscriber
import app.ui.widget.DisplayableItem
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.ui.ProductBottomButton
import shoppingcart.api.ShoppingCartApi

/**
 * Adds one piece of a sale page to the cart when its button is pressed. A set [listener] takes the
 * click over; without a session the view is sent to login; with a whole sale page that has SKUs or
 * points-pay choices (or a selectable [mode]) the SKU dialog opens; otherwise [salePageId] / [skuId]
 * go to the cart directly, with the progress shown from [AddShoppingCartView.onStart].
 */
class AddShoppingCartPresenter(
    var mode: DisplayableItem,
    private val view: AddShoppingCartView,
) {
    var salePageId: Int = 0

    var skuId: Int = 0

    var lifecycleOwner: LifecycleOwner? = null

    var listener: ProductBottomButton.ButtonClickListener? = null

    private var salePageWrapper: SalePageWrapper? = null

    fun setSalePageWrapper(wrapper: SalePageWrapper) {
        salePageWrapper = wrapper
        salePageId = wrapper.salePageId
    }

    fun clearSalePageWrapper() {
        salePageWrapper = null
    }

    fun onStart() {
        listener?.let {
            it.onClick(false)
            return
        }
        if (!ReflectionUtils.hasActiveSession()) {
            view.dismiss()
            view.navigateToLogin()
            return
        }
        val wrapper = salePageWrapper
        if (wrapper != null && (mode.isSelectable || wrapper.hasSKU() || wrapper.isPointsPayProduct)) {
            view.dismiss()
            view.showSkuDialog(wrapper, mode)
            return
        }
        view.onStart()
        // A single-SKU page is added with its only SKU when no SKU was given.
        val sku = if (skuId == 0) wrapper?.skuPropertySetList?.firstOrNull()?.SaleProductSKUId ?: 0 else skuId
        ShoppingCartApi.addToShoppingCart(AppConfig.instance.shopId, salePageId.toLong(), sku.toLong(), 1, "", 0)
            .subscribeWith(object : ErrorHandlingSubscriber<ReturnCode>() {
                override fun onNext(returnCode: ReturnCode) {
                    view.dismiss()
                    // API5101 is the cart's "added" code; any other code shows the server's message.
                    if (returnCode.ReturnCode == ApiErrorCode.API5101.toString()) {
                        ShoppingCartCounter.refreshCartCount(null)
                        view.trackAddToCart(mode, 1)
                        wrapper?.let { view.trackAddToCartEvent(it, mode) }
                    } else if (!returnCode.Message.isNullOrEmpty()) {
                        view.showMessage(returnCode.Message)
                    }
                    view.onAddResult(returnCode)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    view.dismiss()
                }
            })
    }
}
