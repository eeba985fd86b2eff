/*
 * Receives the ShoppingCartV4 once a cart has loaded.
 */
package app.cart

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

interface CartResultCallback {

    fun onCartLoaded(shoppingCart: ShoppingCartV4)
}
