/*
 * Hands the url to an external route built with ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK, so it
 * opens in a new task; with a null activity nothing is started.
 */
package app.web.action

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import com.torlanix.web.UrlHandler

/**
 * Opens the url outside the app.
 */
class ExternalBrowserUrlHandler : UrlHandler {
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String) {
        if (activity != null) {
            CouponRouteFactory.routeExternal(
                url,
                Intent.FLAG_ACTIVITY_NEW_TASK,
                action = Intent.ACTION_VIEW
            ).navigate(activity, null)
        }
    }
}
