package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import routes.memberLoyaltyPointRoute
import app.util2.UrlSchemeChecker

object MemberLoyaltyPointUrlDeterminer : UrlDeterminer() {

    /**
     * Accepts "/loyaltypoint/index" alone or followed by a slash and any tail, but not
     * "/loyaltypoint/indexes".
     */
    private val urlPattern = ".*/loyaltypoint/index(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // No part of the URL is forwarded; the route always opens with its defaults.
        return CouponRouteFactory.memberLoyaltyPointRoute()
    }

}
