/*
 * Opens a hidden product page for salepage/index links whose segment after index is not a plain
 * integer. One pattern drives both the match and the code extraction.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openHiddenProductPage
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

object ProductPageCodeUrlDeterminer : UrlDeterminer() {

    private val salePageCodePattern = Regex(".*/salepage/index/(?<code>[\\d\\S&&[^/]]+)(?:/.*|)", RegexOption.IGNORE_CASE)

    /**
     * Example: 0012 and -5 both parse as Int and are rejected here, while A-12 passes through as a
     * code.
     */
    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(salePageCodePattern) &&
        target.matchGroup(salePageCodePattern.toPattern(), groupName = "code")
            ?.let { code -> code.toIntOrNull() == null } == true

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val param = target.matchGroup(salePageCodePattern.toPattern(), groupName = "code")
            ?: return null

        return CouponRouteFactory.instance.openHiddenProductPage(param)
    }
}
