/*
 * Sends URLs whose path holds "/cytero/ecouponhistory" to the coupon history screen, which
 * NyRouter resolves from a string resource; matches hands the URL and the pattern to
 * UrlSchemeChecker.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.resources5.NyRouter
import com.torlanix.R
import app.util2.UrlSchemeChecker

object CouponHistoryUrlDeterminer : UrlDeterminer() {

    /**
     * Case-insensitive, so "/CyteRo/CyteRoHistory" also matches; the leading ".*" allows any
     * host or prefix.
     */
    private val pattern = Regex(".*/cytero/ecouponhistory(?:/|).*", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    /**
     * The route is fixed, so query strings and segments after the history path make no difference.
     */
    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return NyRouter.resolveRes(R.string.routingCouponHistoryFragment)
    }
}
