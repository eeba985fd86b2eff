/*
 * Base type for route interceptors. Subclasses implement intercept to handle a RouteMeta through a
 * RouteHandler. The routeMeta and callback fields are mutable state that callers may set on an
 * instance.
 */
package com.torlanix.nineyirouter.airport

import com.torlanix.nineyirouter.RouteMeta
import router.InterceptorConfig
import app.resources5.RouteHandler

/**
 * 路由攔截器
 */
abstract class RouteInterceptor {
    /**
     * 路由信息
     */
    var routeMeta: RouteMeta? = null

    /**
     * 攔截器回調方法
     */
    var callback: InterceptorConfig? = null

    /**
     * 執行攔截處理
     * @param routeMeta     路由信息
     * @param callback      回調
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun intercept(routeMeta: RouteMeta, callback: RouteHandler)

    /**
     * By default the result is exactly what beforeStart returns for the route. Subclasses can
     * override this to add their own condition on top of it.
     */
    open fun checkBeforeStart(
        route: RouteMeta,
        beforeStart: (route: RouteMeta) -> Boolean,
    ): Boolean {
        return beforeStart(route)
    }
}
