/*
 * Turns ref coupon links into the coupon product route: matches checks the URL, then
 * buildRouteMeta runs the same pattern again to read the couponId group.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.router.log.groupValue
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Opens the coupon product page for ref links such as ".../ref/3/cytero/123", where 3 must equal
 * AppConfig.maxRetryCount.
 */
object CouponProductRefUrlDeterminer : UrlDeterminer() {

    private val pattern = Regex(".*(?:/v2/official|)/ref/${AppConfig.maxRetryCount}/cytero/(?<couponId>\\d+)/?", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val matcher = pattern.toPattern().matcher(target)
        // A missing group falls back to "0", giving coupon id 0; because the group takes only
        // digits, toLong throws NumberFormatException only for ids beyond the Long range.
        val couponId = matcher.groupValue("couponId") ?: "0"
        return CouponRouteFactory.routeCouponProduct(
            couponId = couponId.toLong(),
            slaveId = 0L,
            from = "arg_from_other",
        )
    }
}
