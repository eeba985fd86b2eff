/*
 * Routes valid URLs whose path ends in a trades order list segment to the trades order web page.
 * The matched URL itself is passed on as the page argument.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPage
import app.util2.UrlSchemeChecker

object MyTradesOrderDeterminer : UrlDeterminer() {
    /**
     * The `(/.*|)` group accepts the list path alone or with more segments after it. `IGNORE_CASE`
     * lets "/TradesOrder/TradesOrderList" match.
     */
    private val pattern = ".*/tradesorder/tradesorderlist(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern)
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // The full incoming URL, not just its path, goes into the arguments.
        val myTradesOrderArgs = MyTradesOrderArgs(descriptor)
        return openWebPage("com.torlanix.base.router.args.MyTradesOrder", myTradesOrderArgs.toBundle())
    }
}
