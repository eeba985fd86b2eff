package com.torlanix.module.shoppingcart.ui.checksalepage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.renvetro.ClickDispatcher
import shipping.ShippingType

/**
 * The cart's retail-store row: a click opens the store picker (its tab chosen by [currentMode])
 * and clears the cart's retail-store bubble hint.
 */
class ShoppingCartRetailStoreSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The shipping type the cart is in; null until the cart sets it.
     */
    var currentMode: ShippingType? = null

    init {
        setOnClickListener(ClickDispatcher(this))
    }
}
