/*
 * Wraps one CouponData and reports view type 6, like CouponSimpleItem, while also carrying a
 * mutable collect state.
 */
package app.couponitem

import app.coupon.model.ViewTypeSource
import com.torlanix.module.coupon.model.CouponData

class CouponStatusItem(
    val coupon: CouponData
) : ViewTypeSource {

    enum class CouponState {
        Available,
        Collecting,
        Collected
    }

    /**
     * Starts as Available; callers update it directly.
     */
    var state: CouponState = CouponState.Available

    override fun getViewType(): Int = 6
}
