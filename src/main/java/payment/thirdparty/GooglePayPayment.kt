/*
 * Runs Google Pay through TapPay in a fixed order. The base start leads to initSdk, which builds
 * TPDGooglePay for Visa, MasterCard, JCB and American Express with 3DS cryptograms, asking for no
 * phone, shipping or email, then checks availability and reports through callback. requestPay
 * opens the payment sheet under code 102, onActivityResult turns the sheet's result into
 * PaymentData or a failure message, and requestPrime exchanges that PaymentData for a prime. While
 * sdkClient is null, requestPay and requestPrime do nothing.
 */
package payment.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import payment.thirdparty.ThirdPartySDKPayment.ActivityResultCallback
import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import com.torlanix.module.shoppingcart.payment.PaymentType
import tech.cherri.tpdirect.api.TPDCard
import tech.cherri.tpdirect.api.TPDConsumer
import tech.cherri.tpdirect.api.TPDGooglePay
import tech.cherri.tpdirect.api.TPDMerchant
import tech.cherri.tpdirect.callback.TPDGooglePayListener
import tech.cherri.tpdirect.exception.TPDGooglePayException
import java.math.BigDecimal

internal class GooglePayPayment(context: Context) : AbstractThirdPartyPayment(context) {

    val supportedCardTypes = arrayOf(TPDCard.CardType.Visa, TPDCard.CardType.MasterCard, TPDCard.CardType.JCB, TPDCard.CardType.AmericanExpress)
    val supportedAuthTypes = arrayOf(TPDCard.AuthMethod.Cryptogram3DS)

    var sdkClient: TPDGooglePay? = null

    override val paymentMethod: PaymentType
        get() = PaymentType.GooglePay

    /** Requests a Google Pay prime from the payment data token; the outcome goes to [callback]. */
    override fun requestPrime(data: PaymentData?, callback: PaymentCallback) {
        // With no sdkClient, the callback is never called, so a caller waiting on it gets no
        // answer.
        val googlePay = sdkClient
        if (googlePay != null) {
            // Mode 2 serves the prime, mode 3 the failure.
            val successCallback = CallbackAdapter(callback, 2)
            val failureCallback = CallbackAdapter(callback, 3)
            try {
                googlePay.getPrime(data, successCallback, failureCallback)
            } catch (e: Exception) {
                // An exception from getPrime reaches onError with code 88010, which the adapter
                // drops.
                failureCallback.onFailure(88010, e.message ?: "Google Pay is unavailable.")
            }
        }
    }

    override fun requestPay(totalPrice: BigDecimal, currency: String) {
        sdkClient?.apply {
            // The price is marked final; for example, a totalPrice of 120.50 is sent as "120.50"
            // in the given currency code.
            val transactionInfo = TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(totalPrice.toString())
                .setCurrencyCode(currency)
                .build()
            try {
                // The sheet result comes back to onActivityResult under CODE_G.
                requestPayment(transactionInfo, CODE_G)
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
        callBack: ActivityResultCallback
    ) {
        // Results with other request codes are ignored, so the host can forward every result here.
        // RESULT_CANCELED matches no branch and produces no callback.
        if (requestCode == CODE_G) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // RESULT_OK with no payment data is reported as a failure.
                    val paymentData = intent?.let { PaymentData.getFromIntent(it) }
                    if (paymentData != null) callBack.onSuccess(paymentData) else callBack.onFailure("Can not obtain payment data.")
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // An error status with no message produces no callback.
                    val status = AutoResolveHelper.getStatusFromIntent(intent)
                    val message = status?.statusMessage
                    if (message != null) {
                        callBack.onFailure(message)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Calls initSdk for code 101 whatever grantResults holds.
        if (requestCode == 101) {
            initSdk()
        }
    }

    override fun onPermissionGranted() {
        initSdk()
    }

    fun initSdk() {
        val merchant = TPDMerchant()
        merchant.supportedNetworks = supportedCardTypes
        merchant.supportedAuthMethods = supportedAuthTypes
        val requirements = TPDConsumer()
        requirements.isPhoneNumberRequired = false
        requirements.isShippingAddressRequired = false
        requirements.isEmailRequired = false
        // Requires context to be an Activity. sdkClient is set before the availability check, so
        // requestPay and requestPrime can use it even if the check later reports not ready.
        val googlePay = TPDGooglePay(context as Activity, merchant, requirements)
        sdkClient = googlePay
        // A not-ready result with a null msg is reported as an empty error string.
        val readyListener = TPDGooglePayListener { isReadyToPay, msg ->
            if (isReadyToPay) callback?.onSdkReady() else callback?.onSdkError(msg ?: "")
        }
        try {
            // A TPDGooglePayException is turned into a not-ready result with its message; any
            // other exception ends without a callback.
            googlePay.isGooglePayAvailable(readyListener)
        } catch (e: TPDGooglePayException) {
            readyListener.onReadyToPayChecked(false, e.message)
        } catch (e: Exception) {
        }
    }

    internal companion object {
        /**
         * The payment sheet's request code, kept apart from the permission code 101.
         */
        const val CODE_G = 102
    }
}
