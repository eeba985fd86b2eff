package payment.thirdparty

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.android.gms.wallet.PaymentData
import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import com.torlanix.web.UrlHandler
import network.NetworkUtils
import primerequest.EasyWalletSdkLauncher
import tech.cherri.tpdirect.api.a_2
import tech.cherri.tpdirect.api.d_2
import tech.cherri.tpdirect.api.g_2
import text.includes
import java.util.Locale

internal class EasyWalletPayment(
    context: Context,
    val returnUrl: String
) : AbstractThirdPartyPayment(context), RedirectMatcher {

    /**
     * Set only by initSdk, and only when d_2.c(context) is true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tpdEasyWallet: d_2

    override val paymentMethod: PaymentType
        get() = PaymentType.EasyWallet

    override fun createRedirectHandler(url: String): UrlHandler? {
        // Uri.parse can fail on malformed input; such URLs are treated as not matching.
        val host = try {
            Uri.parse(url).host
        } catch (e: Exception) {
            null
        }
        // Plain substring test on the host, so any host containing "easycard.page.link" matches.
        return if (host != null && host.includes("easycard.page.link")) {
            EasyWalletRedirectHandler(this)
        } else null
    }

    /** Requests an EasyWallet prime; the outcome goes to [callback]. */
    override fun requestPrime(data: PaymentData?, callback: PaymentCallback) {
        val easyWallet = tpdEasyWallet
        val successCallback = CallbackAdapter(callback, 0)
        val failureCallback = CallbackAdapter(callback, 1)
        try {
            // When the check fails, the failure callback gets 88016 and nothing is launched.
            if (d_2.c(easyWallet.c)) {
                val sdkVersion = Integer.valueOf(Build.VERSION.SDK)
                val webRedirectUrl: String
                val appRedirectUrl: String
                // An http(s) value is sent as the web redirect and the app redirect left empty;
                // anything else is the reverse.
                if (easyWallet.d.lowercase(Locale.getDefault()).startsWith("http")) {
                    // Below API 23 the failure is reported but the request still goes on.
                    if (sdkVersion < 23) {
                        failureCallback.dispatch(88015, "Android version not support.")
                    }
                    webRedirectUrl = easyWallet.d
                    appRedirectUrl = ""
                } else {
                    appRedirectUrl = easyWallet.d
                    webRedirectUrl = ""
                }
                // The callbacks are attached before launching so the SDK can answer through them.
                easyWallet.a_5 = successCallback
                easyWallet.b = failureCallback
                val sdkContext = easyWallet.c
                g_2.d(sdkContext)
                val appId = g_2.b.getSharedPreferences("tech.cherri.tpdirect", 0).getInt("TPD_APP_ID", 0)
                val appKey = g_2.d(easyWallet.c).c()
                val apiType = a_2.b_2.GetEasyWalletPrime
                val errorCode: Int
                val errorMessage: String
                // Without network, -3 is reported through easyWallet.b and nothing is launched.
                if (!NetworkUtils.isNetworkAvailable(sdkContext)) {
                    errorCode = -3
                    errorMessage = "Internet Unavailable"
                } else {
                    val apiUrl = a_2.a(g_2.e(), apiType)
                    val packageName = sdkContext.packageName
                    errorCode = 88004
                    errorMessage = "Parameter Wrong Format"
                    try {
                        EasyWalletSdkLauncher.launch(
                            sdkContext, apiUrl, appId, appKey, packageName,
                            webRedirectUrl, appRedirectUrl, easyWallet, apiType
                        )
                        // A successful launch returns here; only a throwing launch falls through
                        // to report 88004.
                        return
                    } catch (e: Exception) {
                    }
                }
                easyWallet.b(errorCode, errorMessage, apiType)
            } else {
                failureCallback.dispatch(88016, "Easy Wallet is unavailable.")
            }
        } catch (e: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 101 is the code start uses when asking for READ_PHONE_STATE; the grant result is not
        // checked, so the SDK is set up either way.
        if (requestCode == 101) {
            initSdk(returnUrl)
        }
    }

    override fun onPermissionGranted() {
        initSdk(returnUrl)
    }

    fun initSdk(returnUrl: String) {
        if (d_2.c(context)) {
            tpdEasyWallet = d_2(context, returnUrl)
            callback?.onSdkReady()
        }
    }
}
