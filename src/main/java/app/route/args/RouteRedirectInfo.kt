/*
 * Gives RouteInfo a RouteRedirectBundle builder with the RouteMeta, realFragmentName, realScheme,
 * realArguments, authToken and redirectUrl values, all nullable; none of them reaches a Bundle
 * until that builder is invoked.
 */
package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo
import com.torlanix.nineyirouter.RouteMeta

class RouteRedirectInfo(private val afterfDestination: RouteMeta?, private val realFragmentName: String?, private val realScheme: String?, private val realArguments: Bundle?, private val authToken: String?, private val redirectUrl: String?) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(RouteRedirectBundle(afterfDestination, realFragmentName, realScheme, realArguments, authToken, redirectUrl))
    }
}
