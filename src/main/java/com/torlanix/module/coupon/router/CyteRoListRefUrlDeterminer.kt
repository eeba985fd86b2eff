/*
 * Opens the cytero sub-tab of the coupon list for ref links ending in "/ecouponlist".
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

object CyteRoListRefUrlDeterminer : UrlDeterminer() {

    /**
     * AppConfig.maxRetryCount is built into the ref segment; with 2, both
     * "/v2/official/ref/2/ecouponlist/" and "/ref/2/ecouponlist" fit.
     */
    private val pattern = Regex(
        ".*(?:/v2/official|)/ref/${AppConfig.maxRetryCount}/ecouponlist/?",
        RegexOption.IGNORE_CASE
    )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponList(
            subTab = "cytero",
        )
    }
}
