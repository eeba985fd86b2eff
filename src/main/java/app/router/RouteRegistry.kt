package app.router

import app.resources5.RouteStored
import com.torlanix.nineyirouter.airport.RouteType

/**
 * Helper for building route entry.
 */
class RouteRegistry(val packageName: String) {

    /**
     * Routes are kept in the order they are added.
     */
    val routes: MutableList<RouteStored> = mutableListOf()

    /**
     * The block sets up the builder, and build() runs at once, so a missing key or destination
     * name throws here.
     */
    fun addActivity(action: RouteDestinationBuilder.() -> Unit) {
        val builder = RouteDestinationBuilder(packageName, RouteType.ACTIVITY)
        builder.action()
        routes.add(builder.build())
    }

    fun addFragment(action: RouteDestinationBuilder.() -> Unit) {
        val builder = RouteDestinationBuilder(packageName, RouteType.FRAGMENT)
        builder.action()
        routes.add(builder.build())
    }
}
