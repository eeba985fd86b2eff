/*
 * Handles a tap on an AvailableCouponView and chooses the action from mode. Mode 1 hands the
 * card's coupon to the host's exchangeListener and does nothing if that listener is null. Every
 * other value, 0 included, opens the coupon detail screen.
 */
package coupon.card

import android.view.View
import app.route.args.CouponRouteFactory

class CouponClickListener(@JvmField val host: AvailableCouponView, @JvmField val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The detail route gets the coupon's cyteroId as couponId and its collectCount as
                // slaveId, along with a fixed origin tag.
                CouponRouteFactory
                    .routeCouponDetail(
                        couponId = host.coupon.cyteroId,
                        slaveId = host.coupon.collectCount,
                        from = "arg_from_direct_gift_coupon_list"
                    )
                    .navigate(host.context, null)
            }
            1 -> {
                host.exchangeListener?.onCouponAction(host.coupon)
            }
            else -> {
                CouponRouteFactory
                    .routeCouponDetail(
                        couponId = host.coupon.cyteroId,
                        slaveId = host.coupon.collectCount,
                        from = "arg_from_direct_gift_coupon_list"
                    )
                    .navigate(host.context, null)
            }
        }
    }
}
