package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo
import bundleutil.putBundleValue

class CouponDetailAction(
    private val couponId: Long,
    private val isAlreadyUsed: Boolean,
    private val couponType: String
) : (RouteInfo) -> Unit {
    /**
     * The keys couponId, isAlreadyUsed and couponType must match what the destination reads back.
     */
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.setRouteArgsLazy({
            Bundle().apply {
                putBundleValue(couponId, "couponId")
                putBundleValue(isAlreadyUsed, "isAlreadyUsed")
                putBundleValue(couponType, "couponType")
            }
        })
    }
}
