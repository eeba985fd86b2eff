/*
 * Cart sale-page item built from the given sale page, cart ID and position, reporting a fixed
 * quantity of 29.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageItemType29(shoppingCartSalePageItem: TelreMex, cartID: Long, position: Int) :
    CartSalePageItem(shoppingCartSalePageItem, cartID, position) {
    override val quantity: Int
        get() = 29
}
