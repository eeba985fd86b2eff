/*
 * Forwards a payment SDK's prime result to the fragment's payManager, together with the payment
 * type given at construction.
 */
package shoppingcart.payready

import logging.logd
import com.torlanix.module.shoppingcart.payment.PaymentType
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import payment.thirdparty.ThirdPartySDKPayment

class PayReadyPrimeCallback(
    private val fragment: PayReadyFragment,
    private val paymentType: PaymentType?,
) :
    ThirdPartySDKPayment.PaymentCallback {
    override fun onResult(prime: String) {
        fragment.payManager.sendPrime(prime, paymentType)
    }

    override fun onError(msg: String) {
        "onRequestPaymentResult onFailure $msg".logd()
        // On error an empty prime is still sent, so the pay flow gets a reply either way.
        fragment.payManager.sendPrime("", paymentType)
    }
}
