/*
 * Cart sale-page item for the given cart and position, reporting a fixed quantity of 4.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class SalePageItemType4(salePage: TelreMex, cartId: Long, position: Int) :
    CartSalePageItem(salePage, cartId, position) {
    override val quantity: Int
        get() = 4
}
