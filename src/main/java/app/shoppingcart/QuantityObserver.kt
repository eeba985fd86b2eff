/*
 * Posts the cart item count it receives as a string to ShoppingCartCounter.cartItemCount.
 */
package app.shoppingcart

import app.common.ShoppingCartCounter
import app.errorhandling.ErrorHandlingSubscriber

import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment

class QuantityObserver(fragment: AbsShoppingCartDataFragment, private val callback: ShoppingCartCounter.CartRefreshCallback?) :
    ErrorHandlingSubscriber<String>() {
    override fun onNext(t: String) {
        // The count is posted only when a callback was given, and a non-numeric string makes toInt
        // throw NumberFormatException.
        callback?.run {
            val count = t.toInt()
            ShoppingCartCounter.cartItemCount.postValue(count)
        }
    }

}
