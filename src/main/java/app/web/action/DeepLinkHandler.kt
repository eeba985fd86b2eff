/*
 * Groups three private url handlers behind one sealed type. Each is created through an overloaded
 * companion invoke that is chosen by argument type: an AddToCartCallback gives the cart handler, a
 * Uri gives the handler that builds a view link from that Uri's path, and a String lambda gives
 * the coupon handler. Callers write DeepLinkHandler(x) and get back a plain UrlHandler.
 */
package app.web.action

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.cart.AddToCartAction
import app.cart.AddToCartCallback
import app.cart.AddToCartTracker
import app.lifecycle.ModuleHolder
import app.route.args.CouponRouteFactory
import app.route2.DeepLinkRouter
import app.ui.openUrl
import app.ui.widget.ActivityCartAction
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.UrlHandler
import routes.webViewContentRoute

sealed class DeepLinkHandler : UrlHandler {

    private class AddToCartUrlHandler(private val addToCartCallback: AddToCartCallback) : DeepLinkHandler() {
        override fun handle(activity: FragmentActivity, fragment: Fragment?, view: WebView?, url: String) {
            // Without a module nothing happens. Otherwise the checks run in order and the first
            // match wins: a router route, a cart url, a ref path, and then an in-app web view as
            // the fallback.
            ModuleHolder.module
                ?.let {
                    val actionHandler = (it as DeepLinkRouter).toRouteFromUrl(url)
                    if (actionHandler != null) {
                        actionHandler.handle(activity)
                    } else if (url.contains("ActivityAddToCart")) {
                        // For a query such as salePageId=123 the cart action runs with 123. A
                        // missing or non-numeric value ends the handler without adding anything.
                        val salePageId = Uri.parse(url).getQueryParameter("salePageId")?.toIntOrNull() ?: return@let
                        AddToCartAction(ActivityCartAction(), addToCartCallback, AddToCartTracker()).apply {
                            this.salePageId = salePageId
                        }.execute()
                    } else if (NotifyMessageParser.isRefPath(url, false)) {
                        activity.openUrl(url)
                    } else {
                        NavigationHelper.openWebView(activity, url, false)
                    }
                }
        }
    }

    private class LineUrlHandler(private val data: Uri) : DeepLinkHandler() {
        override fun handle(activity: FragmentActivity, fragment: Fragment?, view: WebView?, url: String) {
            // Only the path of the Uri given at construction is used, appended to the fixed
            // prefix; the url passed to handle is ignored.
            val deepLink = Uri.parse("https://line.me/R/ti" + data.path)
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            activity.startActivity(intent)
        }
    }

    private class CouponUrlHandler(private val sdkAction: (String) -> Unit) : DeepLinkHandler() {
        override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
            // With a null activity nothing runs, including sdkAction. Otherwise the order page
            // opens first, then the url goes to sdkAction, then the current activity finishes.
            if (activity != null) {
                CouponRouteFactory.webViewContentRoute(
                    WebActivityArgs(
                        "com.torlanix.base.router.args.MyTradesOrder",
                        MyTradesOrderArgs().toBundle()
                    )
                ).navigate(activity, null)
                sdkAction(url)
                activity.finish()
            }
        }
    }

    companion object {
        operator fun invoke(addToCartCallback: AddToCartCallback): UrlHandler {
            return AddToCartUrlHandler(addToCartCallback)
        }

        operator fun invoke(data: Uri): UrlHandler {
            return LineUrlHandler(data)
        }

        operator fun invoke(sdkAction: (String) -> Unit): UrlHandler {
            return CouponUrlHandler(sdkAction)
        }
    }
}
