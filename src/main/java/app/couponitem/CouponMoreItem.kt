package app.couponitem

import androidx.annotation.StringRes
import app.coupon.model.ViewTypeSource

/**
 * The row at the end of the point-exchange list that leads on to more coupons.
 */
class CouponMoreItem(
    @JvmField @StringRes val titleResId: Int
) : ViewTypeSource {

    override fun getViewType(): Int = 5
}
