package couponmodel

import app.coupon.model.ViewTypeSource

/**
 * The claim-all row of the coupon list, with the number of coupons that can still be claimed.
 */
class ClaimAllItem(private val type: Int, val count: Int) : ViewTypeSource {
    override fun getViewType(): Int = type
}
