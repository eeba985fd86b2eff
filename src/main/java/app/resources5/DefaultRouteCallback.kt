/*
 * RouteCallback base with empty before, found and failed hooks; subclasses must still implement
 * onAfterRoute.
 */
package app.resources5

import com.torlanix.nineyirouter.RouteMeta

abstract class DefaultRouteCallback : RouteCallback {
    override fun onBeforeRoute(route: RouteMeta) {}
    override fun onRouteFound(route: RouteMeta) {}
    override fun onRouteFailed(route: RouteMeta) {}
}
