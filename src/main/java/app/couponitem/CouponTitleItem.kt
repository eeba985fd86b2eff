package app.couponitem

import androidx.annotation.StringRes
import app.coupon.model.ViewTypeSource

/**
 * A section title row of the point-exchange list.
 */
class CouponTitleItem(
    @JvmField @StringRes val titleResId: Int
) : ViewTypeSource {

    override fun getViewType(): Int = 4
}
