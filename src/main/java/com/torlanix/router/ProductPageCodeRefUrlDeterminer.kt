/*
 * Opens a hidden product page for shop-ref salepage links whose last segment is a code rather than
 * a number. matches and buildRouteMeta share one pattern, and buildRouteMeta passes the captured
 * code on unchanged.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.openHiddenProductPage
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Route pattern for ShopRef CuPage
 * e.g. http://{App-Link}/ref/{shop-id}/salepage/{sale-page-code}
 */
object ProductPageCodeRefUrlDeterminer : UrlDeterminer() {

    private val salePageCodeRefPattern =
        Regex(
            ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/salepage/(?<code>[\\d\\S&&[^/]]+)/?",
            RegexOption.IGNORE_CASE
        )

    /**
     * Example: code A12 fails toIntOrNull and matches, while 123 parses and is rejected. If the
     * group is missing, the chain is null and == true makes the result false.
     */
    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(salePageCodeRefPattern) &&
        target.matchGroup(salePageCodeRefPattern.toPattern(), groupName = "code")
            ?.let { code -> code.toIntOrNull() == null } == true

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val param = target.matchGroup(salePageCodeRefPattern.toPattern(), groupName = "code")
            ?: return null

        return CouponRouteFactory.instance.openHiddenProductPage(param)
    }
}
