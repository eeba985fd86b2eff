/*
 * Click handler whose action depends on the type it was built with. Type 0 routes to the coupon
 * main screen with the main interceptor applied. Any other type shows an alert built from the
 * coupon_using_not_at_family strings.
 */
package app.coupon.detail

import android.view.View
import app.dialog2.DialogHelper
import app.resources2.StringIds
import app.route.args.CouponRouteFactory
import app.routing2.withMainInterceptor
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponUsingFragment

class CouponUsingClickListener(
    private val fragment: ShopCouponUsingFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Opens the member's own store coupons, where the coupon just used is listed.
                val meta = CouponRouteFactory.routeCouponMain(
                    mainTab = "myecoupon",
                    subTab = "coupon"
                )
                meta.withMainInterceptor()
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this branch only works while the fragment is attached.
                meta.navigate(
                    fragment.requireActivity(),
                    null
                )
            }
            else -> {
                // Passes a null title, the message and button-label strings,
                // ButtonClickListener.couponUsing, two nulls, true, and
                // ShopCouponCancelListener.instance. requireContext throws if the fragment is
                // detached.
                DialogHelper.showAlert(
                    fragment.requireContext(),
                    null,
                    fragment.getString(StringIds.coupon_using_not_at_family_msg),
                    fragment.getString(
                        StringIds
                            .coupon_using_not_at_family_ok
                    ),
                    ButtonClickListener.couponUsing,
                    null,
                    null,
                    true,
                    ShopCouponCancelListener.instance
                )
                return
            }
        }
    }
}
