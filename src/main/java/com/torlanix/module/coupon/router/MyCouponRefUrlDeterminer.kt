package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.util2.UrlSchemeChecker
import app.route.args.CouponRouteFactory

object MyCouponRefUrlDeterminer : UrlDeterminer() {

    /**
     * The segment after "/ref/" is whatever AppConfig.maxRetryCount returns when this
     * object is first initialized, and the value is not re-read afterwards.
     */
    private val refPattern = Regex(
        ".*(?:/v2/official|)/ref/${AppConfig.maxRetryCount}/myecoupon/?",
        RegexOption.IGNORE_CASE
    )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matchesPattern(target, refPattern)
    }

    /**
     * The target URL is ignored, so every matching URL opens the same tab with no sub-tab.
     */
    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.routeMyCouponTab(null)
    }
}
