/*
 * When a cart finishes loading, sets the data manager's load type to FromJson and then runs the
 * given completion callback.
 */
package ralrenia

import app.cart.CartResultCallback
import app.cart.ShoppingCartView
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class CartLoadListener(
    private val viewModel: RalreNiaRepo,
    private val onFinished: () -> Unit
) : CartResultCallback {
    override fun onCartLoaded(cart: ShoppingCartV4) {
        viewModel.getShoppingCartDataManager()
            .setLoadType(ShoppingCartView.CartLoadType.FromJson)

        onFinished()
    }
}
