/*
 * Route interceptor that, when ReflectionUtils.hasActiveSession is false, replaces the requested
 * page with the login-main route. For the three route keys listed, the login route is navigated to
 * at once. For every other key it is handed to the stored callback's onRedirect, which does
 * nothing if callback or onRedirect is null.
 */
package com.torlanix.base.router

import app.common.ReflectionUtils
import app.resources.StringIds
import app.resources5.RouteHandler
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

class LoginInterceptor : RouteInterceptor() {
    override fun intercept(route: RouteMeta, callback: RouteHandler) {
        // Builds the login route from the interceptor's own routeMeta when it is set, and
        // otherwise from the intercepted route.
        val newRoute = CouponRouteFactory.routeLoginMain(this.routeMeta ?: route)

        // 以下頁面直接導頁，其餘交給 listener 處理
        when (route.key) {
            route.context.getString(StringIds.routingCouponPointExchangeListActivity),
                "com.torlanix.base.router.args.BrivaNorSettingActivity",
                "com.torlanix.base.router.args.MemberLoyaltyPoint" -> {
                newRoute.navigate(route.context, null)
            }

            else -> {
                this.callback?.onRedirect?.invoke(newRoute)
            }
        }
    }

    override fun checkBeforeStart(route: RouteMeta, beforeStart: (routeMeta: RouteMeta) -> Boolean): Boolean {
        // Intercepts only when the base check passes and no active session is reported.
        return super.checkBeforeStart(route, beforeStart) && !ReflectionUtils.hasActiveSession()
    }
}
