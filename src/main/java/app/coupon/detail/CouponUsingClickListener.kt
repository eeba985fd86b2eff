package app.coupon.detail

import android.view.View
import app.dialog2.showAlert
import app.resources2.StringIds
import app.route.args.CouponRouteFactory
import app.routing2.withMainInterceptor
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponUsingFragment

/**
 * Click handler whose type picks the action: 0 opens the user's coupon list, anything else shows
 * an alert.
 */
class CouponUsingClickListener(
    private val fragment: ShopCouponUsingFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The serial is passed so the list can focus on the coupon just used.
                val meta = CouponRouteFactory.routeCouponMain(
                    couponPageStatus = "myecoupon",
                    couponSerialNumber = fragment.mPresenter.getCouponSerial()
                )
                // The main interceptor is attached before navigate so it applies to this route.
                withMainInterceptor(meta)
                meta.navigate(
                    fragment.requireActivity(),
                    null
                )
            }
            else -> {
                // Informs the user the coupon is not usable here; the dialog can be cancelled, and
                // both OK and cancel go to shared single instances.
                showAlert(
                    fragment.context,
                    title = null,
                    message = fragment.getString(StringIds.coupon_using_not_at_family_msg),
                    postiveString = fragment.getString(
                        StringIds
                            .coupon_using_not_at_family_ok
                    ),
                    positiveClickListener = ButtonClickListener.instance,
                    negativeString = null,
                    negativeClickListener = null,
                    isCancelable = true,
                    onCancelListener = ShopCouponCancelListener.instance
                )
                return
            }
        }
    }
}
