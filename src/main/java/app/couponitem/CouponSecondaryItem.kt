/*
 * Wraps one CouponData and reports view type 7, the same as CouponHeaderItem.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

class CouponSecondaryItem(val coupon: CouponData) : ViewTypeSource {

    override fun getViewType(): Int = 7
}
