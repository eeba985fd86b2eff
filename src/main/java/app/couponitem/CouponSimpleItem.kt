/*
 * Wraps one CouponData as a list entry that reports view type 6.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

class CouponSimpleItem(
    val coupon: CouponData
) : ViewTypeSource {

    override fun getViewType(): Int = 6
}
