/*
 * Runs a route through a list of interceptors, one index at a time, and then the final handler.
 * proceed gives each interceptor a callback that recurses with index + 1, so the chain moves on
 * only when an interceptor calls it or its start check fails. getOrCreateInterceptor reuses or
 * reflectively creates interceptors, caching them in the shared RouteRegistry map.
 */
package router3

import app.resources5.RouteHandler
import app.routing.RouteMetaPredicate
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import com.torlanix.nineyirouter.airport.RouteRegistry
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor

class RouteChain {

    fun proceed(
        index: Int,
        routeMeta: RouteMeta,
        interceptors: List<RouteInterceptor>,
        finalCallback: RouteHandler
    ) {

        if (index < interceptors.size) {
            val interceptor: RouteInterceptor = interceptors[index]

            val callback: RouteHandler = object : RouteHandler {
                override fun handle(routeMeta: RouteMeta) {
                    proceed(index + 1, routeMeta, interceptors, finalCallback)
                }
            }

            // The per-class config from routeExtras becomes the interceptor's callback and is
            // removed after this step, so it applies once.
            interceptor.callback = routeMeta.routeExtras.interceptorConfigs[interceptor::class]

            if (interceptor.checkBeforeStart(
                    routeMeta,
                    RouteMetaPredicate(interceptor, routeMeta)
                )
            ) {
                // transformedMeta may be null when no callback or transformer is configured.
                val transformedMeta: RouteMeta?  = interceptor.callback?.transformer?.invoke(routeMeta)


                interceptor.routeMeta = transformedMeta

                interceptor.intercept(
                    routeMeta,
                    callback
                )
            } else {
                callback.handle(routeMeta)
            }

            routeMeta.routeExtras.interceptorConfigs.remove(interceptor::class)
        } else if (index == interceptors.size) {
            finalCallback.handle(routeMeta)
        }
    }

    val interceptorNames: MutableList<String> = ArrayList()

    fun getOrCreateInterceptor(className: String): RouteInterceptor {
        val interceptorMap = RouteRegistry.interceptorMap
        // A new instance needs a no-argument constructor, and global interceptors are rejected
        // before being cached.
        val interceptor = interceptorMap[className] ?: (Class.forName(className)
            .newInstance() as RouteInterceptor).apply {
            if (this is GlobalInterceptor) {
                throw IllegalArgumentException("Destination interceptor should not be global")
            }
            interceptorMap[this.javaClass.name] = this
        }
        return interceptor
    }
}
