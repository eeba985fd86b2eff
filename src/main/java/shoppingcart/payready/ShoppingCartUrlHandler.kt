package shoppingcart.payready

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callback.PayReadyCallback
import com.torlanix.web.UrlHandler
import service.OnShoppingCartErrorListener

/**
 * The payment page leaves for the cart. kind says where to: 0 the cart's sale pages, checked again;
 * 1 the cart reloaded for the chosen store; 2 the cart's sale pages after a stock shortage
 * ("NoSpace"); 3 the cart's preview. Inside the cart activity the activity does it; in a
 * pay-ready activity of its own, the callback is told.
 */
class ShoppingCartUrlHandler(private val callback: PayReadyCallback?, private val kind: Int) : UrlHandler {

    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webView: WebView?, url: String) {
        if (activity is OnShoppingCartErrorListener) {
            when (kind) {
                1 -> activity.loadShoppingCart()
                2 -> activity.showCheckSalePage(url)
                3 -> activity.showPreviewFragment()
                else -> activity.retryCheckSalePage(url)
            }
        } else {
            when (kind) {
                3 -> callback?.onPreviewUrl(url)
                else -> callback?.onBack()
            }
        }
    }
}
