/*
 * Registers an optional navigator block as an after action on a RouteInfo; null registers nothing.
 */
package router2

import app.router2.ActivityNavigator
import app.resources5.RouteInfo

class InfoConfigAction(
    private val block: (ActivityNavigator.() -> Unit)?,
) : (RouteInfo) -> Unit {

    override fun invoke(routeInfo: RouteInfo) {
        block?.let {
            routeInfo.addAfterAction(it)
        }
    }
}
