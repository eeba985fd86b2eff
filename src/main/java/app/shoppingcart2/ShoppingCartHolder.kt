/*
 * Keeps one app-wide AppServices for the cart. The setter must run before the getter, or the
 * lateinit read throws.
 */
package app.shoppingcart2

import android.annotation.SuppressLint

/** 存放 shoppingCart 的 Component */
@SuppressLint("StaticFieldLeak")
object ShoppingCartHolder {

    private lateinit var shoppingCartComponent: AppServices

    @JvmStatic
    fun getShoppingCartComponent(): AppServices = shoppingCartComponent

    @JvmStatic
    fun setShoppingCartComponent(component: AppServices) {
        shoppingCartComponent = component
    }
}
