/*
 * Cart sale-page item with a fixed quantity of 25 that writes each new index into the sale page's
 * qty.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.TelreMex

class QtySalePageItemType25(salePage: TelreMex, cartId: Long, position: Int) :
    CartSalePageItem(salePage, cartId, position) {
    override val quantity: Int
        get() = 25
    override fun onIndexChanged(newPosition: Int) {
        salePage.qty = newPosition
    }
}
