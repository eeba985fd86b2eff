package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import app.resources5.RouteInfo

// Route setup that opens the check-sale-page fragment before navigating
object CheckSalePageRouteInfoInitializer : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        // Registered as a before-action, so it runs on the navigator ahead of navigation.
        routeInfo.addBeforeAction(CheckSalePageFragmentInitializer)
    }
}
