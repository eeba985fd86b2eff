/*
 * Builds web view content routes from a key and an optional bundle, which defaults to empty,
 * wrapped in WebActivityArgs.
 */
package router2

import android.os.Bundle
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import routes.webViewContentRoute
import app.route.args.CouponRouteFactory

fun openWebPageByKey(key: String): RouteMeta =
    openWebPage(key)

fun openWebPage(
    key: String,
    bundle: Bundle = Bundle(),
): RouteMeta = CouponRouteFactory.webViewContentRoute(
    WebActivityArgs(key, bundle),
)
