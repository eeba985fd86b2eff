/*
 * Declares what a shopping cart checkout screen must offer: user messages from toasts up to alerts
 * and confirm dialogs, and updates of cart data, coupon and item lists, and price and amount
 * labels. It also covers loading and payment-button state and handlers for failing return codes.
 * String-resource lookup and statistics tracking round it out, the tracking tied to a third-party
 * SDK ready callback.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import payment.thirdparty.ThirdPartySDKPayment
import java.math.BigDecimal

interface ShoppingCartView {

    fun showEmptyCart()
    fun showToast(message: String)
    fun showMessage(description: String)
    fun showNotice(noticeDescription: String)
    fun showAlert(title: String, content: String)
    fun showError(msg: String)
    fun showWarning(string: String)
    fun showConfirmDialog(msg: String, listener: DialogInterface.OnClickListener)


    fun getSelectedValue(): String
    fun updateCart(shoppingCartData: ShoppingCartData)

    /**
     * Entries may be null, so implementations must handle null items in the list.
     */
    fun updateCoupons(coupons: List<ShippingTypeItem?>)

    /**
     * Like the coupon list, this list can hold null entries.
     */
    fun updateItems(shippingType: List<PayTypeItem?>)
    fun showPrice(label: String, price: BigDecimal)
    fun showTitle(shippingType: String)
    fun showAmount(paymentMethod: String, amount: BigDecimal)

    fun isItemValid(itemId: String, quantity: Int): Boolean

    fun hideLoading()
    fun onReturnCodeError(returnCode: ReturnCode, statisticsTypeDef: String, storeId: Int, quantity: Int)

    fun onReturnCodeFailure(returnCode: ReturnCode, source: String, position: Int, quantity: Int)
    fun setPaymentEnabled(isEnabled: Boolean)

    fun onCheckoutStart()

    /**
     * resId must name a string resource, as the annotation requires.
     */
    fun getString(@StringRes resId: Int): String
    fun trackStatistics(type: StatisticsTypeDef, sdkReadyCallback: ThirdPartySDKPayment.SdkReadyCallback)
}
