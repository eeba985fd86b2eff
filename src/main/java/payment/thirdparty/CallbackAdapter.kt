package payment.thirdparty

import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import primecallback.PaymentResultCallback

/** Forwards a TapPay SDK result to [callback]; [mode] tells which SDK callback this instance serves. */
internal class CallbackAdapter(
    private val callback: PaymentCallback,
    private val mode: Int
) : PaymentResultCallback {

    /**
     * Both modes end in onError and status is dropped, so a mode of 0 or 2 reports through onError
     * too.
     */
    override fun dispatch(status: Int, message: String) {
        when (mode) {
            1 -> callback.onError(message)
            else -> callback.onError(message)
        }
    }
}
