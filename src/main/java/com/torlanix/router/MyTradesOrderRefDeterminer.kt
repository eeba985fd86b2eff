/*
 * Recognises "ref" URLs that lead to the trades order list and opens the trades order page through
 * `webViewContentRoute`. The pattern is built once from `AppConfig.maxRetryCount`, and the
 * incoming URL is not forwarded.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker
import routes.webViewContentRoute

object MyTradesOrderRefDeterminer : UrlDeterminer() {
    /**
     * `AppConfig.maxRetryCount` is concatenated into the regex when this object is initialised.
     * Only a ref segment equal to that value at that moment matches, and the optional
     * `/v2/official` prefix may be absent.
     */
    private val pattern = (
        ".*(?:/v2/official|)/ref/" +
            AppConfig.maxRetryCount +
            "/tradesorderlist/?"
        ).toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern)
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // `WebActivityArgs` wraps an argument-free `MyTradesOrderArgs`, so nothing from the
        // descriptor reaches the page.
        return CouponRouteFactory.webViewContentRoute(
            WebActivityArgs(
                "com.torlanix.base.router.args.MyTradesOrder",
                MyTradesOrderArgs().toBundle()
            )
        )
    }
}
