package app.shoppingcart2

import app.cart.CartApiCallback
import app.cart.ShoppingCartView

/**
 * The shopping cart module's component, kept in ShoppingCartHolder: the cart's data manager and
 * the handler of its network calls.
 */
class AppServices(
    @JvmField val shoppingCartView: ShoppingCartView,
    @JvmField val cartApiCallback: CartApiCallback
)
