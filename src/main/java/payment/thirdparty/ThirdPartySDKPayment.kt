package payment.thirdparty

import android.content.Intent
import com.google.android.gms.wallet.PaymentData
import com.torlanix.module.shoppingcart.payment.PaymentType
import java.math.BigDecimal

/**
 * Strategy contract for third-party SDK-driven prime acquisition (GooglePay /
 * EasyWallet).
 */
abstract class ThirdPartySDKPayment {

    abstract val paymentMethod: PaymentType

    /** Initialize the SDK and report readiness or error. */
    abstract fun start(callback: SdkReadyCallback)

    /** Request the prime token from the user's payment data. */
    open fun requestPrime(data: PaymentData?, callback: PaymentCallback) {}

    /** Open the SDK's own payment sheet. No-op by default. */
    open fun requestPay(totalPrice: BigDecimal, currency: String) {}

    /** Forward the hosting activity's onActivityResult to the SDK. */
    open fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        callBack: ActivityResultCallback
    ) {}

    /** Forward the hosting activity's permission result to the SDK. */
    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {}

    /** Receives the outcome of [requestPrime]. */
    interface PaymentCallback {
        /**
         * Neither shown implementation calls onResult; their failures come through onError.
         */
        fun onResult(result: String)
        fun onError(error: String)
    }

    /** Reports whether the SDK is ready to accept a payment. */
    interface SdkReadyCallback {
        /**
         * Called once setup is done and the payment can proceed.
         */
        fun onSdkReady()
        /**
         * Called with a readable reason, for example when appId or appKey is missing.
         */
        fun onSdkError(error: String)
    }

    /** Receives the payment sheet's result passed to [onActivityResult]. */
    interface ActivityResultCallback {
        fun onSuccess(data: PaymentData)
        fun onFailure(msg: String)
    }
}
