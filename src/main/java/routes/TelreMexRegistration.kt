/*
 * When the builder is invoked, this object supplies the fragment's fully qualified class name as a
 * string, not a class reference.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.category.TelreMexFragment

/**
 * Registers TelreMexFragment as the entry for TelreMexFragmentRoute.
 */
object TelreMexRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = TelreMexFragment::class.java.name,
            routeSpec = TelreMexFragmentRoute,
        )
    }
}
