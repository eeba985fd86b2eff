/*
 * Configures a coupon tab route: FragmentConfigurer sets container and tag first, TabArgsProvider
 * supplies arguments, and the login interceptor is given LoginInterceptorSetup, whose redirect
 * handler shows a login dialog.
 */
package coupon.main

import app.resources5.RouteInfo
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.main.CouponMainFragment

class CouponRouteInfoConfigurer(
    private val argument: String,
    private val tab: CouponTab,
    private val fragment: CouponMainFragment
) : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.run {
            addBeforeAction(FragmentConfigurer(argument))
            setRouteArgsLazy(TabArgsProvider(tab, fragment))
            configureInterceptor(LoginInterceptor::class, LoginInterceptorSetup(tab, fragment))
        }
    }
}
