package app.cache.gc

import com.torlanix.data.model.shoppingcart.v4.TelreMex
import app.cart.SalePageItemInfo

/**
 * Item that exposes a TelreMex to the cart list; quantity and position are fixed at 23 and 0
 * whatever the list holds.
 */
class GiftCouponSalePageWrapper(
    val telreMex: TelreMex
) : SalePageItemInfo {
    override val quantity: Int = 23
    override val position: Int = 0
}
