/*
 * Routes shop-ref category links to the PxTelreMex main fragment with that category preselected
 * and no service type. matches gates on scheme, path pattern and the retail-store flag.
 * buildRouteMeta reads the id group from the same pattern and returns null if it is absent or not
 * an Int.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.routeToContentFull
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Route pattern for ShopRef PX TelreMex
 * e.g. http://{App-Link}/ref/{shop-id}/shopsalepagecategory/{shop-sale-page-category-id}
 */
object PXTelreMexShopRefUrlDeterminer : UrlDeterminer() {
    /**
     * Built on first use of the object, so the shop segment keeps the maxRetryCount value read at
     * that time.
     */
    private val shopSalePageCategoryRefPattern =
        Regex(
            ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/shopsalepagecategory/(?<id>\\d+)/?",
            RegexOption.IGNORE_CASE
        )

    /**
     * A match also requires AppConfig.instance.isRetailStoreEnabled; when it is false, this link is
     * left to other determiners.
     */
    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(shopSalePageCategoryRefPattern) &&
        AppConfig.instance.isRetailStoreEnabled

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // An id such as 9999999999 exceeds Int range, so toIntOrNull gives null and no route is
        // built.
        val shopSalePageCategoryId = target.matchGroup(shopSalePageCategoryRefPattern.toPattern())
            ?.let { id -> id.toIntOrNull() } ?: return null

        val args = PxTelreMexMainFragmentArgs(
            selectedCategory = shopSalePageCategoryId,
            serviceType = null
        )
        return CouponRouteFactory.instance.routeToContentFull("com.torlanix.base.router.args.PxTelreMexMainFragment", args.toBundle())
    }

}
