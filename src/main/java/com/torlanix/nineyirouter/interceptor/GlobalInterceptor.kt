/*
 * Base for interceptors that RouteRegistry registers by class name. intercept forwards straight to
 * dispatch. checkBeforeStart returns true only when the supplied beforeStart check accepts the
 * route and the route's key is not listed in paths.
 */
package com.torlanix.nineyirouter.interceptor

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import app.resources5.RouteHandler

abstract class GlobalInterceptor : RouteInterceptor() {
    /**
     * Computed on first use, after construction, so paths may be a normal subclass property.
     */
    private val pathList by lazy { paths.toMutableList() }

    /**
     * Read once, on the first checkBeforeStart call. Changes to what paths returns after that
     * point are not seen.
     */
    abstract val paths: List<String>

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun dispatch(routeMeta: RouteMeta, callback: RouteHandler)

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    override fun intercept(routeMeta: RouteMeta, callback: RouteHandler) {
        dispatch(routeMeta, callback)
    }

    override fun checkBeforeStart(
        route: RouteMeta,
        beforeStart: (route: RouteMeta) -> Boolean,
    ): Boolean {
        // Example: if beforeStart returns true and the key "a" is in paths, the result is false.
        // If beforeStart returns false, paths is never consulted.
        return if (super.checkBeforeStart(route, beforeStart)) {
            route.key !in pathList
        } else {
            false
        }
    }
}
