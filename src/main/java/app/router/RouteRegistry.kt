/*
 * Collects built routes for one package. Each add call creates a builder with a fixed route type,
 * runs the lambda on it, builds it at once and appends the result. If build throws, nothing is
 * added.
 */
package app.router

import app.resources5.RouteStored
import com.torlanix.nineyirouter.airport.RouteType

/**
 * Helper for building route entry.
 */
class RouteRegistry(val packageName: String) {

    val routes: MutableList<RouteStored> = mutableListOf()

    fun addActivity(builder: RouteDestinationBuilder.() -> Unit) {
        val destination = RouteDestinationBuilder(packageName, RouteType.ACTIVITY)
        destination.builder()
        routes.add(destination.build())
    }

    fun addFragment(builder: RouteDestinationBuilder.() -> Unit) {
        val destination = RouteDestinationBuilder(packageName, RouteType.FRAGMENT)
        destination.builder()
        routes.add(destination.build())
    }
}
