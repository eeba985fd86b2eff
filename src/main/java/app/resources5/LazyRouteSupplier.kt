/*
 * Deferred lookup whose result depends on the constructor used: a BaseRouteProcessor source yields
 * its extras, and a ShoppingCartAddShoppingCartBtn source yields its inner add-to-cart button
 * view.
 */
package app.resources5

import app.resources8.ViewIds
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.ui.AddShoppingCartButton

class LazyRouteSupplier : () -> Any? {

    val source: Any

    // 0: returns the destination's arguments, 1: looks up the add-to-cart button
    val mode: Int

    constructor(btn: ShoppingCartAddShoppingCartBtn) {
        source = btn
        mode = 1
    }

    constructor(fm: BaseRouteProcessor) {
        source = fm
        mode = 0
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val fm = source as BaseRouteProcessor
                // Throws instead of returning null when the processor has no extras, for example
                // if invoked before its extras are assigned.
                fm.extras ?: throw IllegalStateException("Destination $fm has null arguments")
            }

            else -> {
                val btn = source as ShoppingCartAddShoppingCartBtn
                btn.findViewById<AddShoppingCartButton>(ViewIds.shoppingcart_add_shoppingcart_button)
            }
        }
    }
}
