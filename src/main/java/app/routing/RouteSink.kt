/*
 * Accepts a mutable map from string keys to stored route entries.
 */
package app.routing

import app.resources5.RouteStored

interface RouteSink {
    fun registerRoutes(routes: MutableMap<String, @JvmSuppressWildcards RouteStored>)
}
