/*
 * Copies every entry of its fixed route map into the given atlas, replacing entries that share a
 * key.
 */
package app.resources5

import app.routing.RouteSink

class AtlasContributorImpl(private val atlas: Map<String, RouteStored>) : RouteSink {
        override fun registerRoutes(atlas: MutableMap<String, RouteStored>) {
            atlas.putAll(this.atlas)
        }
}
