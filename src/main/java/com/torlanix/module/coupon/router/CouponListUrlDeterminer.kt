/*
 * Opens the coupon sub-tab of the coupon list for "/coupon/list" URLs.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

object CouponListUrlDeterminer : UrlDeterminer() {

    /**
     * Any tail must start with a slash, so "/coupon/list/x" fits as a full match but
     * "/coupon/listing" does not.
     */
    private val pattern = Regex(".*/coupon/list(?:/.*|)", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponList(
            subTab = "coupon",
        )
    }
}
