/*
 * Route action that gives a RouteInfo a Bundle supplier holding couponId, isAlreadyUsed and
 * couponType, whose values are fixed when the action is constructed.
 */
package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo
import bundleargs.putArg

class CouponDetailAction(
    private val couponId: Long,
    private val isAlreadyUsed: Boolean,
    private val couponType: String
) : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        // Each run of the lambda builds a fresh Bundle from the captured values.
        routeInfo.setRouteArgsLazy({
            Bundle().apply {
                putArg("couponId", couponId)
                putArg("isAlreadyUsed", isAlreadyUsed)
                putArg("couponType", couponType)
            }
        })
    }
}
