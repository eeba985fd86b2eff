/*
 * Adapts a Kotlin function to CartResultCallback, passing each loaded ShoppingCartV4 to that
 * function unchanged.
 */
package app.shoppingcart.checkout

import app.cart.CartResultCallback
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class CartLoadedCallback(private val callback: (ShoppingCartV4) -> Unit) : CartResultCallback {

    override fun onCartLoaded(shoppingCartV4: ShoppingCartV4) {
        callback.invoke(shoppingCartV4)
    }
}
