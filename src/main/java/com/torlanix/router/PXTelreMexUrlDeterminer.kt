/*
 * Routes salepagecategory links to the PxTelreMex main fragment with the category id, an order and
 * a service type. matches needs an allowed scheme, the path pattern and the retail-store flag.
 * buildRouteMeta takes the id from the original target but parses both types from a lowercased,
 * normalized copy.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.routeToContentFull
import parsing.normalizeCategory
import parsing.parseOrderType
import parsing.parseServiceType
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker
import app.util2.toLowerCaseDefault

object PXTelreMexUrlDeterminer : UrlDeterminer() {
    /**
     * After the digits the pattern allows either nothing, or a slash or question mark followed by
     * anything, so a query string may follow the id.
     */
    private val salePageCategoryPattern =
        Regex(".*/salepagecategory/(?<id>\\d+)(?:[/?].*|)", RegexOption.IGNORE_CASE)
    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val rawTarget = normalizeCategory(target.toLowerCaseDefault())
        val categoryId = (target).matchGroup(this.salePageCategoryPattern.toPattern())
            ?.let { id -> id.toIntOrNull() }
        val orderType = parseOrderType(rawTarget)
        val funnelType = parseServiceType(rawTarget)
        if (categoryId == null) return null

        // orderBy stays null when parseOrderType returns null.
        val args = PxTelreMexMainFragmentArgs(
            selectedCategory = categoryId,
            orderBy = orderType?.orderType,
            serviceType = funnelType
        )
        return CouponRouteFactory.instance.routeToContentFull("com.torlanix.base.router.args.PxTelreMexMainFragment", args.toBundle())
    }

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(salePageCategoryPattern) &&
        AppConfig.instance.isRetailStoreEnabled
}
