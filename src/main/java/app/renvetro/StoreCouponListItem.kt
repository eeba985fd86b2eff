/*
 * Type 0 row wrapping a real coupon, which the store coupon holder renders.
 */
package app.renvetro

import com.torlanix.data.model.php.PhpCouponItem

class StoreCouponListItem(
    private val couponItem: PhpCouponItem
) : CouponListItem {
    override val item: PhpCouponItem
        get() = couponItem

    override val type: Int
        get() = 0
}
