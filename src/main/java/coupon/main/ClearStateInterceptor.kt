/*
 * Clears the fragment's pending tab destination after routing, so TabArgsProvider then falls back
 * to the route's sub tab.
 */
package coupon.main

import app.resources5.DefaultRouteCallback
import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.nineyirouter.RouteMeta

class ClearStateInterceptor(
    private val fragment: CouponMainFragment
) : DefaultRouteCallback() {
    override fun onAfterRoute(route: RouteMeta) {
        fragment.viewModel.stateLiveData.value = null
    }
}
