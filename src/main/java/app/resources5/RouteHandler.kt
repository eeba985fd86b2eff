package app.resources5

import com.torlanix.nineyirouter.RouteMeta

/**
 * Receives a resolved route.
 */
interface RouteHandler {
    fun handle(route: RouteMeta)
}
