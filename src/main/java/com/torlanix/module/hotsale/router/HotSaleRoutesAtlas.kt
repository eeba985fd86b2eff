package com.torlanix.module.hotsale.router

import app.resources5.RouteDefinition
import app.resources5.RouteStored
import app.router.RouteRegistry
import com.torlanix.router.LayoutTargetParser
import com.torlanix.router.NotifyDeterminerRegistry
import com.torlanix.router.UrlDeterminerRegistry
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

    /** The app's (variant 2) url, notify and layout determiners, in that order, as CouponRouterModule lists its own. */
    override fun getInterceptors(): List<app.route3.RouteDefinition<*>> =
        if (variant == 2) {
            UrlDeterminerRegistry.urlDeterminers + NotifyDeterminerRegistry.notifyDeterminers + LayoutTargetParser.layoutDeterminers
        } else {
            emptyList()
        }
}

/** The same atlas under the name the module initializers use. */
typealias HotSaleRouteDefinition = HotSaleRoutesAtlas
