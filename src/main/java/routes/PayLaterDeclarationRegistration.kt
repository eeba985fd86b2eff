/*
 * Registers PayLaterDeclarationFragment's fully qualified class name as the initial entry, with
 * PayLaterDeclarationChoiceGroup as the route spec; PayLaterRouteBlock adds it as a fragment
 * destination.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.PayLaterDeclarationFragment

object PayLaterDeclarationRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = PayLaterDeclarationFragment::class.java.name,
            routeSpec = PayLaterDeclarationChoiceGroup,
        )
    }
}
