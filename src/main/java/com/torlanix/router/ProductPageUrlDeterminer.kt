/*
 * Opens a product page by numeric id for salepage/index links. matches checks scheme and path, and
 * buildRouteMeta reads the id group from the same pattern.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openProductPageById
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

object ProductPageUrlDeterminer : UrlDeterminer() {
    private val salePageIndexPattern =
        Regex(".*/salepage/index/(?<id>\\d+)(?:/.*|)", RegexOption.IGNORE_CASE)

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(salePageIndexPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // An id beyond Int range, such as 3000000000, fails toIntOrNull and yields null instead of
        // a route.
        val salePageId = target.matchGroup(salePageIndexPattern.toPattern())?.toIntOrNull() ?: return null

        return CouponRouteFactory.instance.openProductPageById(salePageId)
    }
}
