/*
 * A route definition that supplies the routing_base XML resource and three interceptors. These are
 * the external browser, third-party and phone-call URL determiners, added in that order. Each call
 * to getInterceptors builds a new list.
 */
package app.routing2

import app.resources.RoutingBadgeIds
import app.resources5.RouteDefinition
import com.torlanix.base.utils.router.external.ExternalBrowserUrlDeterminer
import com.torlanix.base.utils.router.external.PhoneCallUrlDeterminer
import com.torlanix.base.utils.router.external.ThirdPartyUrlDeterminer

class RoutingModule : RouteDefinition() {
    override fun getXmlResId(): Int? = RoutingBadgeIds.routing_base

    override fun getInterceptors(): List<app.route3.RouteDefinition<*>> =
        ArrayList<app.route3.RouteDefinition<*>>().apply {
            add(ExternalBrowserUrlDeterminer())
            add(ThirdPartyUrlDeterminer())
            add(PhoneCallUrlDeterminer())
        }
}
