package com.torlanix.base.utils.router

import app.common.kit.util.Utils
import com.torlanix.R
import app.core.router.RouteCallback
import app.core.router.navigation.destinations.RouteFactory
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * Starts only when the user is not logged in and sends the route through [RouteFactory.loginRoute].
 */
class LoginInterceptor : RouteInterceptor() {
    override fun shouldStart(route: RouteMeta, beforeStart: (RouteMeta) -> Boolean): Boolean {
        // Starts only when the base check passes and the user is logged out. Logged-in users pass
        // through untouched.
        return super.shouldStart(route, beforeStart) && !Utils.isLoggedIn()
    }

    override fun intercept(route: RouteMeta, callback: RouteCallback) {
        val destination = RouteFactory.loginRoute(route)
        // the coupon point exchange list page opens the login route directly instead of passing it on
        val LoginRouteUrl = route.context().getString(R.string.routingCouponPointExchangeListActivity)
        // Compares against the string resource for the coupon point exchange list. Any other url
        // is redirected through the callback, with this interceptor as the source.
        if (route.url == LoginRouteUrl) {
            destination.open(route.context(), null)
        } else {
            callback.redirect(destination, this)
        }
    }
}
