/*
 * Hooks called around routing and when a route is found or fails.
 */
package app.resources5

import com.torlanix.nineyirouter.RouteMeta

interface RouteCallback {
    fun onBeforeRoute(route: RouteMeta)
    fun onAfterRoute(route: RouteMeta)
    fun onRouteFound(route: RouteMeta)
    fun onRouteFailed(route: RouteMeta)
}
