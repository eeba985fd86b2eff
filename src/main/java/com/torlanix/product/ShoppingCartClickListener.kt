/*
 * Reacts to an item being added to the cart by setting the shared cart view to reload the shopping
 * cart.
 */
package com.torlanix.product

import app.cart.ShoppingCartView
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import app.lifecycle.ModuleRegistry

/**
 * ShoppingCart
 */
class ShoppingCartClickListener : ShoppingCartAddShoppingCartBtn.OnAddShoppingCartListener {
    override fun onAddShoppingCart() {
        ModuleRegistry.cartComponent.shoppingCartView.setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart)
    }
}
