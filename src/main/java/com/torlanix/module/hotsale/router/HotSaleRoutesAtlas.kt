package com.torlanix.module.hotsale.router

import app.resources5.RouteDefinition
import app.resources5.RouteStored
import app.router.RouteRegistry
import routes.AppRouteRegistry
import routes.HotSaleRankingRouteBlock
import routes.PayLaterRouteBlock

/**
 * The code-registered routes of one module, picked by [variant]: 0 the hot sale module
 * (HotSaleModuleInitializer), 1 the shopping cart module (ShoppingCartInitializer), 2 the app
 * (NyApp). The routes are built on each call, under the app's [packageName].
 */
class HotSaleRoutesAtlas(val packageName: String, val variant: Int) : RouteDefinition() {
    override fun getRoutes(): List<RouteStored> {
        val block: (RouteRegistry) -> Unit = when (variant) {
            0 -> HotSaleRankingRouteBlock
            1 -> PayLaterRouteBlock
            else -> AppRouteRegistry
        }
        return RouteRegistry(packageName).also(block).routes
    }
}

/** The same atlas under the name the module initializers use. */
typealias HotSaleRouteDefinition = HotSaleRoutesAtlas
