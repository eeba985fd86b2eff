/*
 * Cart component contract built on CartComponentBase: an endpoint URL, a ShoppingCartView, and an
 * initialize step that takes the Application.
 */
package app.cart

import android.app.Application
import app.lifecycle.CartComponentBase

interface CartComponent : CartComponentBase {

    val endpointUrl: String

    val shoppingCartView: ShoppingCartView

    fun initialize(application: Application)
}
