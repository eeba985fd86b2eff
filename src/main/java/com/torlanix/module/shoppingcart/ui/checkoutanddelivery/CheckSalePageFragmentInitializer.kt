/*
 * Sets a FragmentNavigator's back-stack name to ShoppingCartCheckSalePageFragment and its
 * transaction mode to AddStack, and can be passed as a function value.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import app.router2.FragmentNavigator

object CheckSalePageFragmentInitializer : (FragmentNavigator) -> Unit {
    override fun invoke(fragmentNavigator: FragmentNavigator) {
        fragmentNavigator.backStackName = "ShoppingCartCheckSalePageFragment"
        fragmentNavigator.transactionMode =
            FragmentNavigator.TransactionMode.AddStack
    }
}
