/*
 * Drives the pay-ready step: handlePaymentData asks the payment flow for a prime, whose callback
 * comes back to sendPrime. For Google Pay the prime is added to repo.payProcessData and submitted
 * as a trade order, and the resulting pay-finish URL is published through payFinishUrl. For
 * EasyWallet the prime itself is published through primeResult. getPayFinishPageUrl builds that
 * URL on pageUrl's host or on the configured host.
 */
package shoppingcart.payready

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.AppConfig
import app.util.LiveData2
import com.google.android.gms.wallet.PaymentData
import com.torlanix.module.shoppingcart.payment.PaymentType
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL

class PayReadyViewModel(val repo: PayReadyRepo = PayReadyRepo()) : ViewModel() {
    val _payFinishUrl = LiveData2<String>()
    val payFinishUrl: LiveData<String> = _payFinishUrl
    val _primeResult = LiveData2<String>()
    val primeResult: LiveData<String> = _primeResult
    /**
     * Read by getPayFinishPageUrl; while it holds no parseable URL, the configured host is used
     * instead.
     */
    var pageUrl: String = ""

    /**
     * Asks the page's payment SDK for the prime of data (null when the SDK's own sheet supplied
     * it); the prime is then sent on as for [sendPrime].
     */
    fun handlePaymentData(fragment: PayReadyFragment, data: PaymentData?, paymentType: PaymentType?) {
        fragment.paymentFlow?.requestPrime(data, PayReadyPrimeCallback(fragment, paymentType))
    }

    fun sendPrime(prime: String, paymentType: PaymentType?) {
        when (paymentType) {
            PaymentType.GooglePay -> {
                // repo.payProcessData must already hold a JSON object with a UniqueKey; otherwise
                // JSONObject or getString throws here, before any request is sent.
                val payInfo = JSONObject(repo.payProcessData).put("Prime", prime).toString()
                val uniqueKey = JSONObject(repo.payProcessData).getString("UniqueKey")
                viewModelScope.launch {
                    // The unique key fills both the error and uniqueKey arguments, and true sends
                    // failures to ErrorHandler before the fallback URL is published.
                    sendTradeOrderCoroutine(
                        true,
                        this@PayReadyViewModel,
                        payInfo,
                        paymentType,
                        uniqueKey,
                        paymentType,
                        uniqueKey
                    )
                }
            }
            PaymentType.EasyWallet -> {
                _primeResult.setValue(prime)
            }
            else -> {
            }
        }
    }

    companion object {

        fun getPayFinishPageUrl(
            pvm: PayReadyViewModel,
            redirectCode: String,
            shopId: String,
            returnCode: String,
            message: String,
        ): String {
            var pageDomain = ""
            try {
                // A string without a scheme throws MalformedURLException, which leaves pageDomain
                // empty.
                pageDomain = URL(pvm.pageUrl).host
            } catch (e: Exception) {
            }
            // Fall back to the configured host when the page URL yields none
            if (pageDomain.isEmpty()) {
                val config = AppConfig.getInstance()
                // webUrl is used only when isOfficialUrlAvailable, isForcedOfficialDomain and a non-empty
                // webUrl all hold; otherwise appServer.
                pageDomain = if (config.isOfficialUrlAvailable && config.isForcedOfficialDomain && config.webUrl.isNotEmpty()) {
                    config.webUrl
                } else {
                    config.appServer
                }
            }
            // For example, redirectCode K1, shopId 3, returnCode R and message M give
            // PayErrorRedirect?k=K1&shopId=3&returnCode=R&message=M on the chosen host.
            return "https://$pageDomain/V2/Pay/PayErrorRedirect?k=$redirectCode&shopId=$shopId&returnCode=$returnCode&message=$message"
        }
    }
}
