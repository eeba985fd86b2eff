/*
 * Handles a web URL by calling `finishAll`, opening the trades order page through a web-content
 * route, and finishing the current activity. The URL string itself is not read.
 */
package app.web.route

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.UrlHandler
import navigation.finishAll
import routes.webViewContentRoute

class MyTradesUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, webview: WebView?, url: String) {
        finishAll(activity)

        val args = MyTradesOrderArgs()
        // When `activity` is null, the handler returns here, so no navigation happens and nothing
        // is finished. `finishAll` has already been called with null by then.
        CouponRouteFactory.instance.webViewContentRoute(WebActivityArgs("com.torlanix.base.router.args.MyTradesOrder", args.toBundle()))
            .navigate(activity ?: return, null)

        activity?.finish()
    }
}
