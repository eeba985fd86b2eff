/*
 * Cart sale-page item reporting a fixed quantity of 7 and carrying the unMappingShippingType
 * string given at construction.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class UnmappedShippingTypeSalePageItem(
    salePage: TelreMex,
    cartId: Long,
    val unMappingShippingType: String,
    position: Int
) :
    CartSalePageItem(salePage, cartId, position) {
    override val quantity: Int
        get() = 7
}
