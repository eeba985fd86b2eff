/*
 * Type 1 section-header row, carrying a fresh empty coupon on each read.
 */
package app.renvetro

import com.torlanix.data.model.php.PhpCouponItem

class SectionListItem : CouponListItem {
    override val item: PhpCouponItem
        get() = PhpCouponItem()

    override val type: Int
        get() = 1
}
