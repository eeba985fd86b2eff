/*
 * Keeps the router's process-wide tables in a singleton. init clears routeMap and interceptorMap,
 * fills routeMap from the routing XML resource, and registers global interceptors keyed by class
 * name. findRoute then turns a stored entry into a fresh RouteMeta. Until init has run, routeMap
 * is empty and every lookup yields null. Any exception raised while loading is rethrown as
 * HandlerException carrying the original message.
 */
package com.torlanix.nineyirouter.airport

import android.content.Context
import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.RouteXmlLoader
import com.torlanix.nineyirouter.exception.HandlerException
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import app.resources5.RouteStored
import app.resources5.RouterIds

internal object RouteRegistry {
    val routeMap = mutableMapOf<String, RouteStored>()

    internal var router: RouteXmlLoader? = null
    val interceptorMap = mutableMapOf<String, RouteInterceptor>()

    internal fun findRoute(path: String): RouteMeta? {
        // An unknown path returns null rather than throwing.
        val routeMeta = routeMap[path] ?: return null

        return RouteMeta(
            key = routeMeta.key,
            type = routeMeta.type,
            name = routeMeta.name,
            id = routeMeta.id,
            args = Bundle().also {
                it.putAll(routeMeta.defaultArgs)
            },
            destInterceptors = routeMeta.argumentNames,
            argsRequired = routeMeta.arguments,
            parentTransInfo = routeMeta.parentInfo,
        ).also {
            // These three values are copied after construction instead of being passed as
            // constructor arguments.
            it.optionalId = routeMeta.flags
            it.sortIndex = routeMeta.enterAnim
            it.sortOrder = routeMeta.exitAnim
        }
    }

    /**
     * Concurrent init calls run one at a time, so one call's clearing cannot interleave with
     * another call's loading.
     */
    @Synchronized
    internal fun init(
        context: Context,
        initInterceptorList: List<GlobalInterceptor>,
        loadInterceptorKey: (interceptorKeys: List<String>) -> Unit,
    ) {
        // Clearing first makes a second init replace the earlier tables instead of merging with
        // them.
        routeMap.clear()
        interceptorMap.clear()

        try {
            // router is assigned only after loadRoutes returns. If loading throws, router keeps
            // whatever value it had before this call.
            router = RouteXmlLoader()
                .also { router ->
                    router.loadRoutes(context, RouterIds.routing_router) { router ->
                        router.registerRoutes(routeMap)
                    }
                }

            registerInterceptors(
                initInterceptorList = initInterceptorList,
                loadInterceptorKey = loadInterceptorKey,
            )
        } catch (e: Exception) {
            // Because this catch wraps both steps, a failed route load also means no interceptors
            // are registered.
            throw HandlerException("NyRouter init atlas center exception! [${e.message}]")
        }
    }

    private fun registerInterceptors(
        initInterceptorList: List<GlobalInterceptor>,
        loadInterceptorKey: (interceptorKeys: List<String>) -> Unit,
    ) {
        // A later interceptor of the same class replaces an earlier one in the map. The key list
        // below still names both, so two instances of one class give 1 map entry and 2 keys.
        initInterceptorList.forEach { item ->
            val className = item.javaClass.name
            interceptorMap.put(className, item)
        }

        // Runs after the map is filled, passing class names in the same order as
        // initInterceptorList.
        loadInterceptorKey(
            initInterceptorList.map { item ->
                item.javaClass.name
            }
        )
    }
}
