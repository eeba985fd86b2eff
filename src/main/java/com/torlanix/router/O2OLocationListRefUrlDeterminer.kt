/*
 * Recognises "ref" URLs that lead to the location list and opens `O2OLocationListFragment`. The
 * fragment gets `AppConfig.maxRetryCount`, the same value baked into the pattern.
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

object O2OLocationListRefUrlDeterminer : UrlDeterminer() {
    /**
     * The ref value is fixed into the regex on first use of this object. A trailing slash after
     * "locationlist" is optional.
     */
    private val pattern = (
        ".*(?:/v2/official|)/ref/" +
            AppConfig.maxRetryCount +
            "/locationlist/?"
        ).toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern)
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // Nothing from the URL is parsed. The argument is read again from config here, which can
        // differ from the value in the pattern if the config changes after initialisation.
        val o2oLocationListArgs = O2OLocationListFragmentArgs(
            AppConfig.maxRetryCount
        )
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            o2oLocationListArgs.toBundle()
        )
    }
}
