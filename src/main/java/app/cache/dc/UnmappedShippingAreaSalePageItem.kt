/*
 * Cart sale-page item reporting a fixed quantity of 28 and carrying the name passed as
 * unMappingShippingAreaDisplayName.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class UnmappedShippingAreaSalePageItem(
    salePage: TelreMex,
    cartId: Long,
    val unMappingShippingAreaDisplayName: String,
    position: Int
) :
    CartSalePageItem(salePage, cartId, position) {
    override val quantity: Int
        get() = 28
}
