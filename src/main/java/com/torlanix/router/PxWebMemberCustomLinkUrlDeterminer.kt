/*
 * Opens VIP member custom-link relay URLs in the web fragment with controls. matches checks only
 * scheme and path. buildRouteMeta returns null unless the shopId query parameter is present,
 * equals AppConfig maxRetryCount and the brand is ZoneKind.PX, and in that case passes on the full
 * original URL.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.config2.ZoneKind
import router2.openWebPage
import app.util2.UrlSchemeChecker

object PxWebMemberCustomLinkUrlDeterminer : UrlDeterminer() {
    private val customLinkRelayPattern =
        Regex(".*/v2/vipmember/customlinkrelay.*", RegexOption.IGNORE_CASE)

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(customLinkRelayPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val content = target
        val uri = Uri.parse(content)
        // Example: shopId=12 with maxRetryCount 12 under PX opens the page, while shopId=13 or no
        // shopId gives null.
        val shopId = uri.getQueryParameter("shopId") ?: return null

        // toIntOrNull() yields null on a shopId that is not numeric, so no route is built.
        if (AppConfig.instance.maxRetryCount == shopId.toIntOrNull() &&
            AppConfig.instance.brandIdentity == ZoneKind.PX
        ) {
            return openWebPage("com.torlanix.base.router.args.PxWebWithControlFragment", PxWebFragmentArgs(content).toBundle())
        }
        return null
    }

}
