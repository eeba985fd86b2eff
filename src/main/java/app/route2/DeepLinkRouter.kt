package app.route2

import action.ActionHandler
import app.cache.gh.NotifyMessageParser
import app.cache.nb.UrlRouteResolver
import app.lifecycle.NavigationRouter
import app.resources5.NyRouter
import app.routing2.RouteMetaLauncher
import com.torlanix.data.model.NotifyMessage
import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * The router module set up by the application: looks a deep link up in the route registry and the determiners.
 */
class DeepLinkRouter : NavigationRouter {

    override fun toRouteFromUrl(url: String?): ActionHandler? {
        if (url.isNullOrEmpty()) return null
        // A route key, else the first determiner that takes the link (NyRouter.resolvePath); a path of the shop's
        // own web (/ref/{shopId}/...) the web path router takes; unknown: null.
        return NyRouter.getInstance().resolvePath(url).takeUnless { it.isUnknownType() }?.let { RouteMetaLauncher(it) }
            ?: if (NotifyMessageParser.isRefPath(url, true)) UrlRouteResolver(0).resolveRoute(url) else null
    }

    /**
     * The route a notification message leads to (by its target type and fields), found by the
     * notification determiners the route modules registered; null when none matches.
     */
    fun toRouteFromMessage(message: NotifyMessage?): ActionHandler? {
        if (message == null) return null
        return NyRouter.resolveObject(message)?.let { RouteMetaLauncher(it) }
    }

    /**
     * The route a layout template entry leads to, found by the layout template determiners the
     * route modules registered (by its target type and id); null when none matches. The entry's
     * shop is the app's own, so [shopId] picks nothing further.
     */
    fun toRouteFromTemplate(layoutTemplateData: LayoutTemplateData?, shopId: Int): ActionHandler? {
        if (layoutTemplateData == null) return null
        return NyRouter.resolveObject(layoutTemplateData)?.let { RouteMetaLauncher(it) }
    }
}
