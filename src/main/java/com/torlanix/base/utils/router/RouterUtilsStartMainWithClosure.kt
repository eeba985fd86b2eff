package com.torlanix.base.utils.router

import android.os.Bundle
import app.core.base.utils.bundle.ViewUtils
import app.core.base.utils.route.StartMainOption
import app.core.router.RouteCallback
import app.core.router.Router
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * Replaces the current route with targetUrl, opened with StartMainOption. The original route is
 * carried under the "instantDestination" extra key.
 */
class RouterUtilsStartMainWithClosure(val targetUrl: String) : RouteInterceptor() {
    override fun intercept(route: RouteMeta, callback: RouteCallback) {
        // redirect to the target url, carrying the original route as "instantDestination"
        val destination = Router.build(targetUrl)
        destination.configure {
            extras(Bundle().apply { ViewUtils.putToBundle(this, route, "instantDestination") })
            option(StartMainOption)
        }
        callback.replace(destination)
    }
}
