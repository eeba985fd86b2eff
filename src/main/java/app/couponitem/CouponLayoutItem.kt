package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

/**
 * A coupon that can't be exchanged, shown with the invalid layout.
 */
class CouponLayoutItem(
    @JvmField val coupon: CouponData
) : ViewTypeSource {

    override fun getViewType(): Int = 3
}
