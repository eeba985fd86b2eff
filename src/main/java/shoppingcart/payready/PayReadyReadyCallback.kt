/*
 * Reacts to a payment SDK's readiness on the UI thread. When ready it starts prime retrieval
 * through payManager.handlePaymentData with no PaymentData. On failure it calls the page's
 * handleAppGetPrimeResult with an empty prime.
 */
package shoppingcart.payready

import logging.logd
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import payment.thirdparty.ThirdPartySDKPayment

class PayReadyReadyCallback(
    private val fragment: PayReadyFragment,
) :
    ThirdPartySDKPayment.SdkReadyCallback {
    override fun onSdkReady() {
        val paymentType = fragment.paymentFlow?.paymentMethod
        // A fragment with no activity skips the call entirely.
        fragment.activity?.runOnUiThread { fragment.payManager.handlePaymentData(fragment, null, paymentType) }
    }

    override fun onSdkError(msg: String) {
        "onReadyFailure $msg".logd()
        fragment.activity?.runOnUiThread {
            fragment.getActiveWebView()?.evaluateJavascript("javascript:handleAppGetPrimeResult('')", null)
        }
    }
}
