/*
 * Routes a click on a delivery-payment promotion: actions 0 to 3 ask the holder to collapse the
 * others around the clicked view, and any other value opens the free-shipping coupon list.
 */
package app.delivery

import android.view.View
import app.route.args.CouponRouteFactory

class PromotionClickListener(
        private val holder: DeliveryPaymentList,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The four values 0 to 3 act alike, so for example action 5 takes the coupon route.
        when (action) {
            0 -> holder.collapseOthers(v)
            1 -> holder.collapseOthers(v)
            2 -> holder.collapseOthers(v)
            3 -> holder.collapseOthers(v)
            else -> CouponRouteFactory.routeCouponMain("list", "freeshippingecoupon").navigate(holder.context, null)
        }
    }
}
