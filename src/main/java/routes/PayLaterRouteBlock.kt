/*
 * Adds PayLaterDeclarationRegistration to a RouteRegistry as a fragment destination.
 */
package routes

import app.router.RouteRegistry

object PayLaterRouteBlock : (RouteRegistry) -> Unit {
    override fun invoke(registry: RouteRegistry) {
        registry.addFragment(builder = PayLaterDeclarationRegistration)
    }
}
