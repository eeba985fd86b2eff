/*
 * Runs EasyWallet payments through TapPay. After the base start, initSdk builds a TPDEasyWallet
 * with returnUrl and reports readiness through callback. requestPrime then asks that wallet for a
 * prime, and createRedirectHandler claims the wallet's app-link URLs for
 * EasyWalletRedirectHandler. requestPrime and the handler both read tpdEasyWallet, so both rely on
 * initSdk having succeeded first.
 */
package payment.thirdparty

import com.torlanix.module.shoppingcart.payment.PaymentType
import android.content.Context
import android.net.Uri
import com.google.android.gms.wallet.PaymentData
import payment.thirdparty.ThirdPartySDKPayment.PaymentCallback
import com.torlanix.web.UrlHandler
import tech.cherri.tpdirect.api.TPDEasyWallet


internal class EasyWalletPayment(
    context: Context,
    val returnUrl: String
) : AbstractThirdPartyPayment(context), RedirectMatcher {

    /**
     * Set only by initSdk, and only when TPDEasyWallet.isAvailable(context) is true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tpdEasyWallet: TPDEasyWallet

    override val paymentMethod: PaymentType
        get() = PaymentType.EasyWallet

    /**
     * Gives null, meaning normal handling, for a URL that fails to parse or has no host. The host
     * match is a substring test, so a host such as "x.easycard.page.link" also matches.
     */
    override fun createRedirectHandler(url: String): UrlHandler? {
        val host = try {
            Uri.parse(url).host
        } catch (e: Exception) {
            null
        }
        return if (host != null && host.contains("easycard.page.link")) {
            EasyWalletRedirectHandler(this)
        } else null
    }

    /** Requests an EasyWallet prime; the outcome goes to [callback]. */
    override fun requestPrime(data: PaymentData?, callback: PaymentCallback) {
        // This read is outside the try, so an uninitialized wallet throws to the caller instead of
        // reaching failureCallback.
        val easyWallet = tpdEasyWallet
        val successCallback = CallbackAdapter(callback, 0)
        val failureCallback = CallbackAdapter(callback, 1)
        try {
            if (TPDEasyWallet.isAvailable(easyWallet.context)) {
                easyWallet.getPrime(successCallback, failureCallback)
            } else {
                // Unavailability and thrown exceptions both use code 88016, which CallbackAdapter
                // drops, so the caller sees only the message.
                failureCallback.onFailure(88016, "Easy Wallet is unavailable.")
            }
        } catch (e: Exception) {
            failureCallback.onFailure(88016, e.message ?: "Easy Wallet is unavailable.")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Calls initSdk for code 101 whatever grantResults holds.
        if (requestCode == 101) {
            initSdk(returnUrl)
        }
    }

    override fun onPermissionGranted() {
        initSdk(returnUrl)
    }

    fun initSdk(returnUrl: String) {
        // Availability is checked again here, so a wallet that becomes unavailable after start
        // reports onSdkError.
        if (TPDEasyWallet.isAvailable(context)) {
            tpdEasyWallet = TPDEasyWallet(context, returnUrl)
            callback?.onSdkReady()
        } else {
            callback?.onSdkError("Easy Wallet is unavailable.")
        }
    }
}
