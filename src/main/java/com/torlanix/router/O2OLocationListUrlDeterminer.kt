/*
 * Routes valid store list URLs carrying a numeric segment to `O2OLocationListFragment`. The URL
 * only decides whether this route applies.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

object O2OLocationListUrlDeterminer : UrlDeterminer() {
    /**
     * Requires digits right after "/storelist/". For example "/StoreList/5" and "/storelist/5/x"
     * match, but "/storelist/" alone does not.
     */
    private val pattern = ".*/storelist/\\d+(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern)
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // The digits matched in the URL are not read. The fragment always gets
        // `AppConfig.maxRetryCount`.
        val o2oLocationListArgs = O2OLocationListFragmentArgs(
            AppConfig.maxRetryCount
        )
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            o2oLocationListArgs.toBundle()
        )
    }
}
