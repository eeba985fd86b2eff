/*
 * Observes a String LiveData for the pay-ready fragment. In mode 0 the value is a URL loaded into
 * the active web view. In any other mode it is a prime passed to the page's
 * handleAppGetPrimeResult, but only while the fragment's payment flow is EasyWalletPayment. The
 * progress indicator is hidden in every case.
 */
package shoppingcart.payready

import logging.logd
import androidx.lifecycle.Observer
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment
import payment.thirdparty.EasyWalletPayment

class PayReadyObserver(
    private val fragment: PayReadyFragment,
    private val mode: Int,
) :
    Observer<String> {
    override fun onChanged(url: String) {
        when (mode) {
            0 -> {
                "payFinishUrl url = $url".logd()
                fragment.getActiveWebView()?.loadUrl(url)

                fragment.hideProgress()
            }
            else -> {
                if (fragment.paymentFlow is EasyWalletPayment) {
                    fragment.getActiveWebView()?.evaluateJavascript(
                        "javascript:handleAppGetPrimeResult('$url')",
                        null
                    )
                }
                fragment.hideProgress()
            }
        }
    }
}
