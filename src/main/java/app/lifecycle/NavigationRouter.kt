package app.lifecycle

import action.ActionHandler

/**
 * The app's router module, held by [ModuleHolder]: maps an in-app link to the route it opens.
 */
interface NavigationRouter {
    /** The route the url leads to, or null when no route matches it. */
    fun toRouteFromUrl(url: String?): ActionHandler?
}
