package com.torlanix.base.utils.router

import android.os.Bundle
import app.resources5.NyRouter
import app.resources5.RouteHandler
import bundles.putValue
import com.torlanix.base.router.RouterUtilsStartWithMainClosure2.StartWithMainInfoConfigurer
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * Replaces the current route with targetUrl, opened with StartWithMainInfoConfigurer. The original route is
 * carried under the "instantDestination" extra key.
 */
class RouterUtilsStartMainWithClosure(val targetUrl: String) : RouteInterceptor() {
    override fun intercept(route: RouteMeta, callback: RouteHandler) {
        // redirect to the target url, carrying the original route as "instantDestination"
        val destination = NyRouter.getInstance().resolvePath(targetUrl)
        destination.withExtras {
            setRouteArgs(Bundle().apply { RouteMeta::class.java.putValue(this, route, "instantDestination") })
            StartWithMainInfoConfigurer(this)
        }
        callback.handle(destination)
    }
}
