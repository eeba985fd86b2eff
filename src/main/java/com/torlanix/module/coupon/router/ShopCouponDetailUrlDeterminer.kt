/*
 * Routes a URL of the form /coupon/detail/<digits>, with or without a further path, to the shop
 * coupon detail page for that id.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.util2.UrlSchemeChecker
import app.route.args.CouponRouteFactory

object ShopCouponDetailUrlDeterminer : UrlDeterminer() {
    private val urlPattern =
        Regex(".*/coupon/detail/(?<couponId>\\d+)(?:/.*|)", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matchesPattern(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The leading .* is greedy, so /coupon/detail/1/coupon/detail/2 yields 2. A null group
        // falls back to 0L.
        val couponId = CouponPatternHelper
            .matchGroup(urlPattern.toPattern(), target, "couponId")
            ?.toLong() ?: 0L
        return CouponRouteFactory.routeShopCouponDetail(couponId)
    }
}
