package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.openProductPageById
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Route pattern for shopRef Product Page
 * e.g. http://{App-Link}/ref/{shop-id}/salepage/{sale-page-id}
 */
object ProductPageRefUrlDeterminer : UrlDeterminer() {
    /**
     * The shop segment comes from maxRetryCount and is fixed when the object is first used. Unlike
     * the category ref route, no isRetailStoreEnabled check applies here.
     */
    private val salePageRefPattern =
        Regex(
            ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/salepage/(?<id>\\d+)/?",
            RegexOption.IGNORE_CASE
        )

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(salePageRefPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // Too many digits for an Int gives null, so no route is built.
        val salePageId = target.matchGroup(salePageRefPattern.toPattern())?.toIntOrNull() ?: return null

        return CouponRouteFactory.instance.openProductPageById(salePageId)
    }

}
