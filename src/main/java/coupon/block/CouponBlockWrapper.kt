package coupon.block

import display.DisplayUtils
import app.cart.SalePageItemInfo
import couponusage.CouponUsageWrapper

data class CouponBlockWrapper(
    val hasUsableCoupon: Boolean,
    val couponUsages: List<CouponUsageWrapper>,
    val isAllowClaimAllCoupon: Boolean,
    val unClaimedCouponCount: Int,
) : SalePageItemInfo {

    /**
     * Returns the view type through getQuantity, so callers must read it as a type, not a count.
     */
    override fun getQuantity(): Int = VIEW_TYPE

    /**
     * getPosition carries the top spacing in pixels, not a list index.
     */
    override fun getPosition(): Int = topSpacing

    private val topSpacing = DisplayUtils.dpToPx(14f)
    private val VIEW_TYPE = 9
}
