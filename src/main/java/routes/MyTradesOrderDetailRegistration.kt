/*
 * Registers MyTradesOrderDetailV2Fragment's fully qualified class name as the initial entry of a
 * destination built on the MyTradesDetailV2Route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.MyTradesOrderDetailV2Fragment

object MyTradesOrderDetailRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = MyTradesOrderDetailV2Fragment::class.java.name,
            routeSpec = MyTradesDetailV2Route,
        )
    }
}
