/*
 * Passes each RouteMeta reported after routing to an optional lambda, and does nothing when that
 * lambda is null.
 */
package app.coupon2

import app.resources5.DefaultRouteCallback
import com.torlanix.nineyirouter.RouteMeta

class RouteCallback(
    private val onRoute: ((RouteMeta) -> Unit)?
) : DefaultRouteCallback() {
    override fun onAfterRoute(route: RouteMeta) {
        this.onRoute?.invoke(route)
    }
}
