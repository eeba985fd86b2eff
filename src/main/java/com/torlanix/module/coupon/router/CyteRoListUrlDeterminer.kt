/*
 * Reads a sub-tab name from "/ecoupon/list" URLs and passes it to the coupon list route; the
 * pattern goes to UrlSchemeChecker in matches and is rebuilt as a Matcher in buildRouteMeta.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router.log.groupValue
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Opens the coupon list tab named by the path after "/cytero/list"; for example
 * "/cytero/list/gift" gives "gift".
 */
object CyteRoListUrlDeterminer : UrlDeterminer() {

    /**
     * The slash is optional and subTab stops at the first non-word character:
     * "/ecoupon/list/gift?x=1" gives "gift", "/ecoupon/listabc" gives "abc", and bare
     * "/ecoupon/list" gives an empty group.
     */
    private val pattern = Regex(".*/ecoupon/list(?:/|)(?<subTab>\\w+|).*", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val matcher = pattern.toPattern().matcher(target)
        val subTab = matcher.groupValue("subTab")
        return CouponRouteFactory.routeCouponList(
            subTab = subTab,
        )
    }
}
