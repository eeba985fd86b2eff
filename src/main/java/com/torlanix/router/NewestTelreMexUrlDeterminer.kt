/*
 * Routes valid newest-sale-page URLs to `TelreMexFragment` with newest ordering. The arguments are
 * fixed, so the URL only decides whether this route applies.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.category.SalePageOrderType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

/**
 * This is the branch used when AppConfig.isRetailStoreEnabled is false. The PX variant handles the true
 * case of the same pattern.
 */
object NewestTelreMexUrlDeterminer : UrlDeterminer() {
    private val pattern = ".*/newestsalepage(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        // Negating the flag is what keeps this route and the PX route from both matching the same
        // URL.
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern) && !AppConfig.isRetailStoreEnabled
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // The fixed arguments are false, 0, the Shop category type, null and the `NEWEST` order
        // type. Nothing is read from the descriptor, so every matching URL opens the same page.
        val newestTelreMexArgs = TelreMexFragmentArgs(false, 0, SalePageCategoryType.Shop, null, SalePageOrderType.NEWEST.orderType)
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.TelreMexFragment",
            newestTelreMexArgs.toBundle()
        )
    }
}
