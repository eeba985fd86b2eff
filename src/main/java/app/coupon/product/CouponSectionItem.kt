/*
 * Wraps coupon data as a list item of view type 3, with no default data.
 */
package app.coupon.product

import com.torlanix.module.coupon.model.CouponData

class CouponSectionItem @JvmOverloads constructor(data: CouponData, override val itemData: CouponData = data,
    override val viewType: Int = 3) : ListItem<CouponData?> {

}
