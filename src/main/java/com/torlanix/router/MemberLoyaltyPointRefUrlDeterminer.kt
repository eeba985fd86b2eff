package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import routes.memberLoyaltyPointRoute
import app.util2.UrlSchemeChecker

/**
 * Matches "/ref/<n>/loyaltypoint" paths where n is AppConfig.maxRetryCount, with an optional
 * "/v2/official" prefix.
 */
object MemberLoyaltyPointRefUrlDeterminer : UrlDeterminer() {

    /**
     * The number is joined in when the object initialises, so later changes to that value are not
     * seen.
     */
    private val urlPattern = (".*(?:/v2/official|)/ref/" + AppConfig.maxRetryCount + "/loyaltypoint")
            .toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target) && target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.memberLoyaltyPointRoute()
    }

}
