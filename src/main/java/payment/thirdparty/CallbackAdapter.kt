package payment.thirdparty

import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import tech.cherri.tpdirect.callback.TPDEasyWalletGetPrimeSuccessCallback
import tech.cherri.tpdirect.callback.TPDGetPrimeFailureCallback
import tech.cherri.tpdirect.callback.TPDGooglePayGetPrimeSuccessCallback

/** Forwards a TapPay SDK result to [callback]; [mode] tells which SDK callback this instance serves. */
internal class CallbackAdapter(
    private val callback: PaymentCallback,
    private val mode: Int
) : TPDGetPrimeFailureCallback, TPDGooglePayGetPrimeSuccessCallback, TPDEasyWalletGetPrimeSuccessCallback {

    /**
     * Failures (modes 1 and 3) end in onError and status is dropped.
     */
    override fun onFailure(status: Int, reportMsg: String) {
        callback.onError(reportMsg)
    }

    /** A prime (modes 0 and 2) goes to onResult. */
    override fun onSuccess(prime: String) {
        callback.onResult(prime)
    }
}
