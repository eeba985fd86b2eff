package app.resources5

import com.torlanix.nineyirouter.RouteMeta

/**
 * Receives a resolved route.
 */
interface RouteHandler {
    fun handle(route: RouteMeta)

    /** Called when an interceptor ends the route with [exception]; ignored unless overridden. */
    fun handleError(exception: Throwable) {}
}
