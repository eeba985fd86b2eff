/*
 * Wraps a SalePage as a list row, with view type 2 by default.
 */
package app.coupon.product

import app.salepage2.SalePage

class CouponProductItem(
    data: SalePage,
    override val itemData: SalePage = data,
    override val viewType: Int = 2
) : ListItem<SalePage>
