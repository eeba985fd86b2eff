/*
 * Declares the callbacks a cart screen implements to show progress, the loaded cart, a count, and
 * retry or completion events.
 */
package app.shoppingcart.checkout

import app.shoppingcart.ShoppingCartView as ShoppingCartInfo

interface CartEventListener {

    fun setStep(step: Int)
    fun setRetryDelay(retry: Int, delay: Long)
    fun showProgress()
    fun hideProgress()
    fun showCart(cartData: ShoppingCartInfo)
    fun setCount(count: Int)
    fun onRetry()
    fun onDone()
}
