/*
 * Opens the trades order web page inside the app, then opens the url through an external
 * ACTION_VIEW route with FLAG_ACTIVITY_NEW_TASK, and finally finishes the current activity.
 */
package app.web.action

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.UrlHandler
import routes.webViewContentRoute

class OrderExternalUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        if (activity != null) {
            CouponRouteFactory.webViewContentRoute(
                WebActivityArgs(
                    "com.torlanix.base.router.args.MyTradesOrder",
                    MyTradesOrderArgs().toBundle()
                )
            ).navigate(activity, null)
            CouponRouteFactory.routeExternal(
                url,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                action = Intent.ACTION_VIEW
            ).navigate(activity, null)
            // finish() comes last, so both routes are launched from the still-live activity before
            // it closes.
            activity.finish()
        }
    }
}
