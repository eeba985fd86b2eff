package com.torlanix.base.utils.router

import app.common.ReflectionUtils
import com.torlanix.R
import app.resources5.RouteHandler
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

/**
 * Starts only when the user is not logged in and sends the route through [CouponRouteFactory.routeLoginMain].
 */
class LoginInterceptor : RouteInterceptor() {
    override fun checkBeforeStart(route: RouteMeta, beforeStart: (RouteMeta) -> Boolean): Boolean {
        // Starts only when the base check passes and the user is logged out. Logged-in users pass
        // through untouched.
        return super.checkBeforeStart(route, beforeStart) && !ReflectionUtils.hasActiveSession()
    }

    override fun intercept(route: RouteMeta, callback: RouteHandler) {
        val destination = CouponRouteFactory.routeLoginMain(route)
        // the coupon point exchange list page opens the login route directly instead of passing it on
        val LoginRouteUrl = route.context.getString(R.string.routingCouponPointExchangeListActivity)
        // Compares against the string resource for the coupon point exchange list. Any other url
        // is redirected through the callback, with this interceptor as the source.
        if (route.key == LoginRouteUrl) {
            destination.navigate(route.context, null)
        } else {
            callback.handle(destination)
        }
    }
}
