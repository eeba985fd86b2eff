/*
 * Wraps one CouponData as a list entry that reports view type 7.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

class CouponHeaderItem(val coupon: CouponData) : ViewTypeSource {

    override fun getViewType(): Int = 7
}
