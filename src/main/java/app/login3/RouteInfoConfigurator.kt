/*
 * Route setup that adds FragmentContentConfigurator as a before action.
 */
package app.login3

import app.resources5.RouteInfo

val RouteInfoConfigurator: RouteInfo.() -> Unit = {
    addBeforeAction(FragmentContentConfigurator)
}
