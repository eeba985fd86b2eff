package app.shoppingcart.checkout

import app.cart.CartDataManager
import app.shoppingcart.ShoppingCartInfo
import app.errorhandling.DisposableHolder

class CartDataHolder(val mDataManager: CartDataManager) {

    /**
     * This stays null until a cart is loaded.
     */
    var shoppingCart: ShoppingCartInfo? = null

    /**
     * One holder is kept per cart holder.
     */
    val statistics = DisposableHolder()

}
