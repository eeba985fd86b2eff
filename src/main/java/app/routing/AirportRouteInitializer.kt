/*
 * Hands the route table from RouteRegistry to any given RouteSink when invoked as a function.
 */
package app.routing

import com.torlanix.nineyirouter.airport.RouteRegistry

object AirportRouteInitializer : (@JvmSuppressWildcards RouteSink) -> Unit {
    override fun invoke(sink: RouteSink) {
        sink.registerRoutes(RouteRegistry.routeMap)
    }
}
