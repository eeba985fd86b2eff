/*
 * Wraps one sale page item with its shipping type and list position; quantity is fixed at 26.
 */
package app.cache.gc

import app.cart.SalePageItemInfo
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageItemWrapper(
    val salePageItem: TelreMex,
    val shippingType: String,
    override val position: Int
) : SalePageItemInfo {

    override val quantity: Int = 26
}
