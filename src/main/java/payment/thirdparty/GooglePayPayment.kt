package payment.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.itemlist.WrapperStore
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import payment.thirdparty.ThirdPartySDKPayment.ActivityResultCallback
import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import googlepay.BuyerInfoRequirements
import googlepay.ReadyToPayCompleteListener
import network.NetworkUtils
import org.json.JSONArray
import org.json.JSONObject
import primerequest.GooglePaySdkLauncher
import tech.cherri.tpdirect.api.a_2
import tech.cherri.tpdirect.api.b_2
import tech.cherri.tpdirect.api.c_2
import tech.cherri.tpdirect.api.e_2
import tech.cherri.tpdirect.api.g_2
import tech.cherri.tpdirect.exception.TPDGooglePayException
import java.math.BigDecimal

internal class GooglePayPayment(context: Context) : AbstractThirdPartyPayment(context) {

    /**
     * Card networks and auth methods offered to Google Pay through the merchant set up in initSdk.
     */
    val supportedCardTypes = arrayOf(c_2.Visa, c_2.MasterCard, c_2.JCB, c_2.AmericanExpress)
    val supportedAuthTypes = arrayOf(b_2.Cryptogram3DS)

    /**
     * Null until initSdk runs; requestPrime and requestPay do nothing while it is null.
     */
    var sdkClient: e_2? = null

    override val paymentMethod: PaymentType
        get() = PaymentType.GooglePay

    /** Requests a Google Pay prime from the payment data token; the outcome goes to [callback]. */
    override fun requestPrime(data: PaymentData?, callback: PaymentCallback) {
        val googlePay = sdkClient
        if (googlePay != null) {
            // Modes 2 and 3 both route to onError in CallbackAdapter.
            val successCallback = CallbackAdapter(callback, 2)
            val failureCallback = CallbackAdapter(callback, 3)
            try {
                googlePay.f = successCallback
                googlePay.g = failureCallback
                // A cancelled or empty sheet result arrives as null and is reported as 88009.
                if (data == null) {
                    failureCallback.dispatch(88009, "Can not obtain payment data.")
                } else {
                    // Takes paymentMethodData.tokenizationData.token from the PaymentData JSON; a
                    // missing key throws JSONException, which the outer catch swallows without
                    // calling back.
                    googlePay.h = JSONObject(data.toJson()).getJSONObject("paymentMethodData")
                        .getJSONObject("tokenizationData").getString("token")
                    val sdkContext = googlePay.d
                    g_2.d(sdkContext)
                    val appId = g_2.b.getSharedPreferences("tech.cherri.tpdirect", 0).getInt("TPD_APP_ID", 0)
                    val appKey = g_2.d(googlePay.d).c()
                    val token = googlePay.h
                    val apiType = a_2.b_2.GetGooglePayPrime
                    val errorCode: Int
                    val errorMessage: String
                    // Same flow as EasyWallet: -3 without network, 88004 only when launch throws,
                    // and a normal launch returns.
                    if (!NetworkUtils.isNetworkAvailable(sdkContext)) {
                        errorCode = -3
                        errorMessage = "Internet Unavailable"
                    } else {
                        val apiUrl = a_2.a(g_2.e(), apiType)
                        val packageName = sdkContext.packageName
                        errorCode = 88004
                        errorMessage = "Parameter Wrong Format"
                        try {
                            GooglePaySdkLauncher.launch(
                                sdkContext, apiUrl, appId, appKey, packageName, token, googlePay, apiType
                            )
                            return
                        } catch (e: Exception) {
                        }
                    }
                    googlePay.b(errorCode, errorMessage, apiType)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun requestPay(totalPrice: BigDecimal, currency: String) {
        sdkClient?.apply {
            // FINAL status states the total will not change after the sheet is shown.
            val transactionInfo = TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(totalPrice.toString())
                .setCurrencyCode(currency)
                .build()
            try {
                val requestJson = c(transactionInfo)
                if (requestJson != null) {
                    // resolveTask delivers the sheet result to onActivityResult under CODE_G.
                    AutoResolveHelper.resolveTask(
                        i.loadPaymentData(requestJson), c, CODE_G
                    )
                }
            } catch (e: TPDGooglePayException) {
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
        // Other request codes belong to the host and are ignored here.
        if (requestCode == CODE_G) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // RESULT_OK with no intent passes null, which requestPrime turns into 88009.
                    val paymentData = intent?.let { PaymentData.getFromIntent(it) }
                    (callBack as PayReadyFragment.GooglePayResultCallback).onPaymentDataReceived(paymentData)
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(intent)
                    val message = status?.statusMessage
                    // An error without a status message is not reported at all; RESULT_CANCELED is
                    // ignored as well.
                    if (message != null) {
                        (callBack as PayReadyFragment.GooglePayResultCallback).onPaymentError(message)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // As in EasyWalletPayment, the grant result is not checked.
        if (requestCode == 101) {
            initSdk()
        }
    }

    override fun onPermissionGranted() {
        initSdk()
    }

    fun initSdk() {
        val merchant = WrapperStore(7)
        merchant.cardTypes = supportedCardTypes
        merchant.authMethods = supportedAuthTypes
        val requirements = BuyerInfoRequirements()
        requirements.phoneNumberRequired = false
        requirements.shippingAddressRequired = false
        requirements.emailRequired = false
        // Requires the context to be an Activity; another Context throws ClassCastException.
        val googlePay = e_2(context as Activity, merchant, requirements)
        // Assigned before the readiness check, so sdkClient is non-null even if isReadyToPay later
        // fails.
        sdkClient = googlePay
        val readyListener = androidx.core.view.a_2(this)
        try {
            val request = googlePay.d()
            // isReadyToPay needs the allowedPaymentMethods array added to the base request.
            request.put("allowedPaymentMethods", JSONArray().put(googlePay.e()))
            val readyToPayRequest = IsReadyToPayRequest.fromJson(request.toString())
            if (readyToPayRequest != null) {
                val paymentsClient = Wallet.getPaymentsClient(
                    googlePay.c,
                    Wallet.WalletOptions.Builder().setEnvironment(googlePay.e).build()
                )
                googlePay.i = paymentsClient
                paymentsClient.isReadyToPay(readyToPayRequest)
                    .addOnCompleteListener(ReadyToPayCompleteListener(googlePay, readyListener))
            }
        } catch (e: TPDGooglePayException) {
            // Only TPDGooglePayException is passed to the listener; other exceptions are
            // swallowed.
            readyListener.h(false, e.message)
        } catch (e: Exception) {
        }
    }

    internal companion object {
        /**
         * Kept apart from 101, the permission request code.
         */
        const val CODE_G = 102
    }
}
