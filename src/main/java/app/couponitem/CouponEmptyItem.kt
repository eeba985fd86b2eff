/*
 * A list entry with no data whose only behavior is reporting view type 9.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource

class CouponEmptyItem : ViewTypeSource {
    override fun getViewType(): Int = 9
}
