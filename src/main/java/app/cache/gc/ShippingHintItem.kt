/*
 * Cart list item holding a hint; quantity is 8, and position equals spanSize.
 */
package app.cache.gc

import app.cart.SalePageItemInfo

class ShippingHintItem(val hint: String, val spanSize: Int) : SalePageItemInfo {
    override val quantity: Int = 8
    override val position: Int = spanSize
}
