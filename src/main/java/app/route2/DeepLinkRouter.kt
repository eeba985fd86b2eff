package app.route2

import app.lifecycle.NavigationRouter
import app.resources5.NyRouterEngine
import com.torlanix.nineyirouter.RouteMeta

/**
 * The router module set up by the application: looks a deep link up in the route registry.
 */
class DeepLinkRouter : NavigationRouter {

    override fun toRouteFromUrl(url: String?): RouteMeta? {
        if (url.isNullOrEmpty()) return null
        return NyRouterEngine.getInstance().getRouteMeta(url)
    }
}
