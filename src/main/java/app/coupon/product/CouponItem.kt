/*
 * Wraps coupon data as a list item of view type 0, defaulting to a placeholder coupon in PRE_LOAD
 * status.
 */
package app.coupon.product

import com.torlanix.module.coupon.model.CouponData

class CouponItem @JvmOverloads constructor(
    data: CouponData = CouponData.Builder().apply { status = CouponData.CouponStatus.PRE_LOAD }.build(),
    override val itemData: CouponData = data,
    override val viewType: Int = 0
) : ListItem<CouponData?>
