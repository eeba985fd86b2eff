/*
 * Interceptor that sends any intercepted route through the main activity. It wraps the original
 * route in MainActivityArgs, marks the navigation with FLAG_ACTIVITY_CLEAR_TOP, and passes the new
 * route to the handler in place of the original.
 */
package com.torlanix.base.router

import app.resources5.RouteHandler
import app.resources5.RouteInfo
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor
import routes.mainActivityRoute

class RouterUtilsStartWithMainClosure2 : RouteInterceptor() {

    object StartWithMainInfoConfigurer : (RouteInfo) -> Unit {
        override fun invoke(info: RouteInfo) {
            info.activity(ClearTopIntentConfigurer)
        }
    }

    override fun intercept(route: RouteMeta, callback: RouteHandler) {
        // apply calls callback.handle with the main activity route as its argument; the route that
        // apply returns is not used.
        CouponRouteFactory.instance.mainActivityRoute(MainActivityArgs(route))
            .also { it.withInfo(StartWithMainInfoConfigurer) }
            .apply(callback::handle)
    }
}
