/*
 * Type 2 placeholder row for the more button, carrying a fresh empty coupon.
 */
package app.renvetro

import com.torlanix.data.model.php.PhpCouponItem

class MoreListItem : CouponListItem {
    override val item: PhpCouponItem
        get() = PhpCouponItem()

    override val type: Int
        get() = 2
}
