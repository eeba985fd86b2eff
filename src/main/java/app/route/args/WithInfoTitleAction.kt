/*
 * Route action that sets title as lazy route arguments through ExtraUrlBundle.
 */
package app.route.args

import app.resources5.RouteInfo

class WithInfoTitleAction(private val title: String) : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.setRouteArgsLazy(ExtraUrlBundle(title))
    }
}
