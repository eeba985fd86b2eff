/*
 * Global interceptor on the main activity path. When MemoryUtils reports low memory, it shows a
 * toast and opens the main activity again with FLAG_ACTIVITY_CLEAR_TOP instead of passing the
 * route on. Otherwise the route goes to callback.handle unchanged.
 */
package com.torlanix.base.router

import android.widget.Toast
import app.resources.StringIds
import app.resources5.RouteHandler
import app.resources5.RouteInfo
import app.route.args.CouponRouteFactory
import app.util2.singletonListOf
import app.util2.MemoryUtils
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.interceptor.GlobalInterceptor
import routes.mainActivityRoute

class LowMemoryGlobalInterceptor : GlobalInterceptor() {
    /**
     * Applies ClearTopActivityConfigurer to the activity settings of the new route.
     */
    object LowMemoryInfoConfigurer : (RouteInfo) -> Unit {
        override fun invoke(info: RouteInfo) {
            info.activity(ClearTopActivityConfigurer)
        }
    }

    /**
     * Only the main activity route key is matched by this interceptor.
     */
    override val paths: List<String>
        get() = singletonListOf("com.torlanix.base.router.args.MainActivity")

    override fun dispatch(route: RouteMeta, callback: RouteHandler) {
        when {
            MemoryUtils.isLowMemory() -> {
                val context = route.context
                Toast.makeText(context, context.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                // The original route is dropped here: callback is not called, and this navigation
                // takes its place.
                CouponRouteFactory.instance.mainActivityRoute(MainActivityArgs()).also { it.withInfo(LowMemoryInfoConfigurer) }.navigate(context)
            }
            else -> callback.handle(route)
        }
    }
}
