/*
 * Registers MyTradesOrderFragment's fully qualified class name as the initial entry, with
 * MyTradesOrderRoute as the route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.MyTradesOrderFragment

object MyTradesOrderFragmentRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = MyTradesOrderFragment::class.java.name,
            routeSpec = MyTradesOrderRoute,
        )
    }
}
