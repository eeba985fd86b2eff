/*
 * Sends partial-pickup relay links to the web fragment with controls, passing the whole target URL
 * unchanged as its argument.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPage
import app.util2.UrlSchemeChecker

object PxPartialPickupUrlDeterminer : UrlDeterminer() {

    /**
     * Only the receiverelay and redirectrelay segments under /v2/partialpickup/ qualify, in any
     * letter case.
     */
    private val partialPickupPattern =
        Regex(".*/v2/partialpickup/(receiverelay|redirectrelay).*", RegexOption.IGNORE_CASE)

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(partialPickupPattern)

    override fun buildRouteMeta(target: String, context: Context) =
        openWebPage("com.torlanix.base.router.args.PxWebWithControlFragment", PxWebFragmentArgs(target).toBundle())
}
