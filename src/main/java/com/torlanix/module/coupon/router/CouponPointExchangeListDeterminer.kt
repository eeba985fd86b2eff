/*
 * Sends URLs that hold "/loyaltypoint/ecouponlist" to the point-exchange coupon list screen from a
 * string resource; nothing from the URL is carried into the route.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.resources5.NyRouter
import com.torlanix.R
import app.util2.UrlSchemeChecker

object CouponPointExchangeListDeterminer : UrlDeterminer() {

    /**
     * Matching ignores case, and trailing segments are allowed only after a slash.
     */
    private val pattern = Regex(".*/loyaltypoint/ecouponlist(/.*|)", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity)
    }
}
