/*
 * Routes links that belong to known third-party apps. canHandle finds the DeepLinkApp for the url
 * and stores its package name in a field that buildRouteMeta reads later, so matches must run
 * first on the same instance. An installed app gets the original url, otherwise a store page
 * opens.
 */
package com.torlanix.base.utils.router.external

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.AppInstallChecker
import app.deeplink.DeepLinkApp
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.RouteMeta

class ThirdPartyUrlDeterminer : UrlDeterminer() {
    /**
     * Overwritten by every canHandle call and set to null when nothing matches.
     */
    var packageName: String? = null
    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val marketPrefix = "market://details?id="
        val url = target
        val uri = if (AppInstallChecker.isAppInstalled(context, packageName)) url else marketPrefix + packageName
        return CouponRouteFactory.routeExternal(uri, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
    }

    override fun matches(target: String): Boolean {
        return canHandle(target)
    }

    fun canHandle(target: Any): Boolean {
        val url = target as String
        val uri = Uri.parse(url)
        uri?.let {
            val scheme = it.scheme
            val host = it.host

            // http and https links are matched by host against each app's domains, and any other
            // scheme against its schemes. The first matching entry wins.
            packageName = DeepLinkApp.values().toList().find { thirdParty ->
                when (scheme) {
                    "http", "https" -> {
                        host in thirdParty.domain
                    }
                    else -> {
                        scheme in thirdParty.scheme
                    }
                }
            }?.packageName

            return packageName != null
        }

        return false
    }
}
