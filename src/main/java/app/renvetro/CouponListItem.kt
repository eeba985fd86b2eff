/*
 * Row contract for the coupon list: a coupon payload plus the adapter view type it selects.
 */
package app.renvetro

import com.torlanix.data.model.php.PhpCouponItem

interface CouponListItem {
    val item: PhpCouponItem
    val type: Int
}
