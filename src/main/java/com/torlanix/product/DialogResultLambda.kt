/*
 * Opens the product page for the given id through the coupon route, then finishes the current
 * activity.
 */
package com.torlanix.product

import app.route.args.CouponRouteFactory
import router2.openProductPage

class DialogResultLambda(
    private val activity: ProductPageActivity,
) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        CouponRouteFactory.openProductPage(id).navigate(activity, null)
        activity.finish()
    }
}
