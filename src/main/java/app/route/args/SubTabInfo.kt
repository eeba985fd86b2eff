/*
 * Gives RouteInfo a SubTabBundle builder, deferring the Bundle until invoked.
 */
package app.route.args

import app.resources5.RouteInfo

class SubTabInfo(private val subTab: String?) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(SubTabBundle(subTab))
    }
}
