package app.coupon.product

import app.salepage2.SalePage2

/**
 * A product row. itemData defaults to the data argument, and the view type defaults to 2.
 */
class CouponProductItem(
    data: SalePage2,
    override val itemData: SalePage2 = data,
    override val viewType: Int = 2
) : ListItem<SalePage2>
