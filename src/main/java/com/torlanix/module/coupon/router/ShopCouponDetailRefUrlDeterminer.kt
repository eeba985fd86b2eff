/*
 * Routes a /ref/ URL that ends in a numeric coupon id to the shop coupon detail page for that id.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.util2.UrlSchemeChecker
import app.route.args.CouponRouteFactory

object ShopCouponDetailRefUrlDeterminer : UrlDeterminer() {
    /**
     * The segment after /ref/ is AppConfig.maxRetryCount as it stands when this object is
     * initialized.
     */
    private val refPattern = Regex(
        ".*(?:/v2/official|)/ref/${AppConfig.maxRetryCount}/coupon/(?<couponId>\\d+)/?",
        RegexOption.IGNORE_CASE
    )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matchesPattern(target, refPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The couponId group is read from a new matcher over the same pattern that matches uses.
        // When the group yields null, the id falls back to 0L.
        val couponId = CouponPatternHelper
            .matchGroup(refPattern.toPattern(), target, "couponId")
            ?.toLong() ?: 0L
        return CouponRouteFactory.routeShopCouponDetail(couponId)
    }
}
