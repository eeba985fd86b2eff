/*
 * Cart item for the coupon block, whose SalePageItemInfo overrides return constants.
 */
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
     * quantity always reports 9, and position reports the 14 dp spacing converted to pixels.
     */
    override val quantity: Int get() = VIEW_TYPE

    override val position: Int get() = topSpacing

    private val topSpacing = DisplayUtils.dpToPx(14f)
    private val VIEW_TYPE = 9
}
