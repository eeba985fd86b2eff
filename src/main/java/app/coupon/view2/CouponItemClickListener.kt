package app.coupon.view2

import android.view.View
import app.router2.ActivityNavigator
import app.route.args.CouponRouteFactory

class CouponItemClickListener(private val item: GiftTicketView, private  val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){
            // Type 0 opens the coupon image; any other type opens the coupon route by id and slave
            // id.
            0 -> ActivityNavigator.navigateTo(item.context, item.coupon.imageUrl)
            else -> CouponRouteFactory.routeCouponDetail(
                    item.coupon.cyteroId,
                    item.coupon.collectCount,
                    when {
                        // Auto-grant and code coupons both route as a direct gift coupon list
                        // entry.
                        item.coupon.isAutoGrantCoupon -> "arg_from_direct_gift_coupon_list"
                        item.coupon.isCodeCoupon -> "arg_from_direct_gift_coupon_list"
                        else -> "arg_from_my_gift_coupon"
                    }
            ).navigate(item.context, null)
        }

    }
}
