package app.routing2

import app.determiner.UrlDeterminer
import app.resources.RoutingBadgeIds
import app.resources5.RouteDefinition
import com.torlanix.base.router.external.ExternalBrowserUrlDeterminer
import com.torlanix.base.router.external.PhoneCallUrlDeterminer
import com.torlanix.base.router.external.ThirdPartyUrlDeterminer

/**
 * Route definition that loads its table from the routing_base XML resource and supplies URL
 * interceptors.
 */
class RoutingModule : RouteDefinition() {
    override fun getXmlResId(): Int? = RoutingBadgeIds.routing_base

    /**
     * Interceptors are listed in the order external browser, third party, phone call; a new list
     * is built on each call.
     */
    override fun getInterceptors(): List<UrlDeterminer<*>> =
        ArrayList<UrlDeterminer<*>>().apply {
            add(ExternalBrowserUrlDeterminer())
            add(ThirdPartyUrlDeterminer())
            add(PhoneCallUrlDeterminer())
        }
}
