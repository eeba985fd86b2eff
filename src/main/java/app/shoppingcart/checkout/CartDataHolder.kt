package app.shoppingcart.checkout

import app.cart.ShoppingCartView as CartDataManager
import app.shoppingcart.ShoppingCartView as ShoppingCartInfo
import app.errorhandling.DisposableHolder
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import io.reactivex.Flowable
import shoppingcart.api.ShoppingCartApi

class CartDataHolder(val mDataManager: CartDataManager) {

    /**
     * This stays null until a cart is loaded.
     */
    var shoppingCart: ShoppingCartInfo? = null

    /**
     * One holder is kept per cart holder.
     */
    val subscriptions = DisposableHolder()

    /**
     * Has the host screen calculate the stored cart: onLoaded gets the result, onError runs when
     * loading fails. Nothing happens before a host is set.
     */
    fun calculateCart(onLoaded: (ShoppingCartV4) -> Unit, onError: () -> Unit) {
        shoppingCart?.loadShoppingCart(CartLoadedCallback(onLoaded), ErrorCallbackListener(onError, 0))
    }

    /**
     * Starts the payment of the stored cart.
     */
    fun requestPayProcess(): Flowable<ReturnCode> = ShoppingCartApi.requestPayProcess(mDataManager.getCartToken())

}
