package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

/**
 * A point-exchange coupon shown as a plain item card.
 */
class CouponItem(
    @JvmField val coupon: CouponData
) : ViewTypeSource {

    override fun getViewType(): Int = 2
}
