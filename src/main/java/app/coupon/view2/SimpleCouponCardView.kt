/*
 * Extends the coupon card so that, after the base binding, a CouponViewHolder also fills the
 * title, image, price and rule views.
 */
package app.coupon.view2

import android.content.Context
import app.coupon2.CouponViewHolder
import com.torlanix.module.coupon.model.CouponData

class SimpleCouponCardView : CouponCardView {
    constructor(context: Context) : super(context)

    override fun bind(coupon: CouponData) {
        super.bind(coupon)

        val couponViewHolder = CouponViewHolder(
            context, mCouponTitle, mCouponTitleImage, mPrice, mRule
        )
        couponViewHolder.bind(coupon)
    }
}
