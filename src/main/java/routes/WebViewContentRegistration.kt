/*
 * Registers WebViewContentActivity's fully qualified class name as the initial entry, with
 * WebViewContentActivityRoute as the route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.WebViewContentActivity

object WebViewContentRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = WebViewContentActivity::class.java.name,
            routeSpec = WebViewContentActivityRoute,
        )
    }
}
