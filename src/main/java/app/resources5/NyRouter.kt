/*
 * Resolves paths, string resources and arbitrary objects to RouteMeta through a lazily created
 * singleton. isInitialized must be true before getInstance works, and NyRouterEngine must be
 * initialized before any lookup; otherwise InitException is thrown. A path lookup tries the
 * engine's registered routes first, then the determiner service's string routes, and falls back to
 * an empty UNKNOWN defaultRoute.
 */
package app.resources5

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.route3.RouteDefinition
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteRegistry
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.exception.InitException

class NyRouter {
    /**
     * Fallback returned when nothing matches, built from blank strings, zero, an empty Bundle,
     * empty lists and null.
     */
    val defaultRoute: RouteMeta = RouteMeta("", RouteType.UNKNOWN, "", 0, Bundle(), emptyList(), emptyList(), null)

    /**
     * The route registered under [path], else the first string determiner's route for it, else
     * [defaultRoute].
     */
    fun resolvePath(path: String): RouteMeta = build(this, path)

    companion object {

        // Volatile, together with the class lock in getInstance, so concurrent first callers end
        // up sharing one instance.
        @Volatile
        @get:JvmName("instanceOrNull")
        var instance: NyRouter? = null

        // Until true, getInstance, resolveRes and resolveObject all throw InitException.
        @Volatile
        var isInitialized: Boolean = false

        @JvmStatic
        fun resolveRes(@StringRes id: Int): RouteMeta {
            // Called first so that an uninitialized router throws before the engine check; its
            // defaultRoute is the fallback.
            val rt = getInstance()
            return if (NyRouterEngine.initialized) {
                NyRouterEngine.getInstance()
                var route: RouteMeta? = null
                val context: Context? = NyRouterEngine.appContext
                if (context != null) {
                    val value = context.getString(id)
                    if (value != null) {
                        // The resource's text is the key looked up in RouteRegistry; a missing
                        // appContext or no match gives defaultRoute.
                        route = RouteRegistry.findRoute(value)
                    }
                }
                route ?: rt.defaultRoute
            } else {
                throw InitException("NyRouterCore::Init::Invoke init(context) first!")
            }
        }

        @JvmStatic
        fun getInstance(): NyRouter {
            return if (isInitialized) {
                synchronized(NyRouter::class.java) {
                    if (instance == null) {
                        instance = NyRouter()
                    }
                    return instance as NyRouter
                }
            } else {
                throw InitException("NyRouter::Init::Invoke init(context) first!")
            }
        }

        @JvmStatic
        fun <T : Any> resolveObject(path: T): RouteMeta? {
            // The result is discarded; the call only enforces that the router is initialized.
            getInstance()
            return if (NyRouterEngine.initialized) {
                NyRouterEngine.getInstance()
                val ld = NyRouterEngine.routerService
                val dr = ld.determinerService
                val context = NyRouterEngine.appContext ?: throw IllegalArgumentException("Required value was null.")
                // Only definitions whose targetType is exactly path's runtime class are tried, in
                // registration order. Because map runs eagerly, buildRouteMeta is called for every
                // definition that matches, though only the first result is returned; if none
                // matches the result is null.
                dr.routes.filterIsInstance<RouteDefinition<T>>()
                    .filter { it.targetType() == path::class }
                    .map { def ->
                        if (def.matches(path)) {
                            def.buildRouteMeta(path, context)
                        } else {
                            null
                        }
                    }.firstOrNull { it != null }
            } else {
                throw InitException("NyRouterCore::Init::Invoke init(context) first!")
            }
        }

        @JvmStatic
        fun build(nyRouter: NyRouter, path: String): RouteMeta {
            return if (NyRouterEngine.initialized) {
                val mt = NyRouterEngine.getInstance().getRouteMeta(path)
                if (mt == null) {
                    if (NyRouterEngine.initialized) {
                        NyRouterEngine.getInstance()
                        val ld = NyRouterEngine.routerService
                        val dr = ld.determinerService
                        val context = NyRouterEngine.appContext ?: throw IllegalArgumentException("Required value was null.")
                        // Same eager mapping as in resolveObject, over the string routes: the
                        // first non-null meta wins, e.g. with no engine route and no matching
                        // string route the result is defaultRoute.
                        dr.stringRoutes
                            .map { def ->
                                if (def.matches(path)) {
                                    def.buildRouteMeta(path, context)
                                } else {
                                    null
                                }
                            }.firstOrNull { it != null } ?: nyRouter.defaultRoute
                    } else {
                        throw InitException("NyRouterCore::Init::Invoke init(context) first!")
                    }
                } else {
                    mt
                }
            } else {
                throw InitException("NyRouterCore::Init::Invoke init(context) first!")
            }
        }
    }
}
