/*
 * View contract that the checkout presenter drives. It switches between loading, empty, retry and
 * content states, renders cart, sale page and retail store data, and opens alerts, snackbars,
 * toasts and dialogs whose listeners call back into the presenter. The checkout summary callback
 * takes a flag and two amounts, the same shape LoyaltyPointDataFunction implements.
 */
package app.cache.mb

import android.content.Context
import android.content.DialogInterface
import app.cache.tb.CheckoutInput
import app.cache.ec.ShippingFooterView
import app.cart.CartSalePageItem
import app.cart.SalePageItemInfo
import app.cart.promotion.NextStepAlertWrapper
import app.cart.promotion.RetailStoreShippingWrapper
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

/**
 * Checkout page base view
 */
interface CheckSalePageView {

    val context: Context

    fun finish()

    fun showDialog(wrapper: NextStepAlertWrapper)

    fun hideDialog()

    fun showItemDetail(wrapper: CartSalePageItem, globalPosition: Int, itemsPositionInSameStore: Int)

    fun setDiscount(promoTotalDiscount: BigDecimal)

    fun showBlockedItem(item: CartSalePageItem, message: String, globalPosition: Int, itemsPositionInSameStore: Int)

    fun showError(item: CartSalePageItem, message: String, globalPosition: Int, itemsPositionInSameStore: Int)

    /**
     * 結帳明細 (Dialog)
     */
    fun showCheckoutSummary(checkoutInput: CheckoutInput, callback: (Boolean, BigDecimal, BigDecimal) -> Unit)

    fun updateCartSummary(shoppingCartV4: ShoppingCartV4)

    fun showEmptyView()

    fun hideEmpty()

    fun setSalePages(salePageWrappers: List<TelreMex>)

    fun showLoading()

    fun showRetry()

    fun notifyChanged()

    fun onRefresh()

    fun refreshCart()

    fun dismissProgress()

    fun showSnackbar(message: String?)

    fun showRemoveItemDialog(item: CartSalePageItem, itemPosition: Int)

    fun showWarning(message: String?)

    fun showConfirm(listener: DialogInterface.OnClickListener)

    /**
     * The listener is optional and defaults to null.
     */
    fun showAlert(message: String?, listener: DialogInterface.OnClickListener? = null)

    fun showToast(warningText: String?)

    fun showMessage(s: String, length: Int)

    /**
     * LoyaltyPointDataFunction and ShippingAreaResolver call this after they update the data
     * manager.
     */
    fun dismissLoading()

    fun showSaveButton()

    fun updateCart(shoppingCartV4: ShoppingCartV4)

    fun hideContent()

    fun showPromotionDialog(wrapper: RetailStoreShippingWrapper)

    /**
     * Either listener may be null.
     */
    fun showTwoButtonDialog(
        message: String,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    )

    /**
     * CheckSalePageDialogClickListener calls this for the amount, standards and points alerts.
     */
    fun showDismiss()

    fun onCancelDialog()

    fun setPointDiscount(usedPointDiscount: BigDecimal)

    fun setPoints(usedPoints: BigDecimal)

    fun clearDialogs()

    fun showSalePages(salesPageInfoList: ArrayList<SalePageItemInfo>)

    fun dismissLoadingOnAlertDialog()

    fun getStoreStockInfo(): ShippingFooterView?

    fun openUrl(url: String)

    fun showCartEmpty()

    fun setRetailStore(wrapper: RetailStoreShippingWrapper)

    fun disableNextStep()
}
