/*
 * Gives RouteInfo a TokenBundle builder, deferring the Bundle until invoked.
 */
package app.route.args

import app.resources5.RouteInfo

class TokenInfo(private val token: String?) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(TokenBundle(token))
    }
}
