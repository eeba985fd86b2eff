/*
 * Wraps one CouponData as a list entry that reports view type 8.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

class CouponFooterItem(val coupon: CouponData) : ViewTypeSource {

    override fun getViewType(): Int = 8
}
