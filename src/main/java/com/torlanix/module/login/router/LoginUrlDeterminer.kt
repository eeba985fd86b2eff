/*
 * While the session-management flag is on, sends any URL whose path contains "login" to the login
 * main screen. The route it builds ignores the incoming URL and always redirects to a web page
 * assembled from AppConfig.
 */
package com.torlanix.module.login.router

import android.content.Context
import androidx.core.net.toUri
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import app.work.FlagReader
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

object LoginUrlDeterminer : UrlDeterminer() {

    override fun matches(
        target: String
    ): Boolean {
        return try {
            val uri = target.toUri()
            if (FlagReader.sessionManagementFlag) {
                // The leading and trailing .* let "login" appear anywhere in the path, and (?i)
                // makes it case-insensitive, so "/Member/LOGIN/x" matches.
                val pathRegex = ".*(?i)login.*"
                uri.path?.matches(pathRegex.toRegex()) ?: return false
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun buildRouteMeta(
        target: String,
        context: Context
    ): RouteMeta {
        val webUrl = AppConfig.instance.webUrl + "/v2/official/" + AppConfig.instance.maxRetryCount
        return CouponRouteFactory.routeLoginMain(redirectUrl = webUrl)
    }
}
