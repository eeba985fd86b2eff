/*
 * Turns a URL containing /ecoupon/myecoupon into a route to the coupon tab, passing the word after
 * that path on as the sub-tab.
 */
package com.torlanix.module.coupon.router

import app.router.log.groupValue
import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.util2.UrlSchemeChecker
import app.route.args.CouponRouteFactory

object MyCouponUrlDeterminer : UrlDeterminer() {
    /**
     * An empty subTab is allowed, so both "/cytero/myecoupon" and "/cytero/myecoupon/used" match
     * this pattern.
     */
    private val urlPattern =
        Regex(".*/ecoupon/myecoupon(?:/|)(?<subTab>\\w+|).*", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matchesPattern(target, urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val matcher = urlPattern.toPattern().matcher(target)
        // For /ecoupon/myecoupon/used/2 the subTab group is "used". For /ecoupon/myecoupon-x it is
        // empty, because the slash and the word are both optional and the trailing .* takes the
        // rest.
        return CouponRouteFactory.routeMyCouponTab(matcher.groupValue("subTab"))
    }
}
