/*
 * Recognises callback URLs whose scheme equals the app id and whose host is ThirdPartyAuth in any
 * case. It passes their access_token and state query parameters to the login main route as the
 * auth token and redirect URL.
 */
package com.torlanix.module.login.router

import android.content.Context
import androidx.core.net.toUri
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

object ThirdPartyAuthUrlDeterminer : UrlDeterminer() {

    override fun matches(
        target: String
    ): Boolean {
        return try {
            val uri = target.toUri()
            // The scheme comparison is case-sensitive, and a null host yields null, not true, so
            // URIs without a host are rejected.
            uri.scheme == AppConfig.instance.appId && uri.host?.let { host ->
                host.equals("ThirdPartyAuth", ignoreCase = true)
            } == true
        } catch (e: Exception) {
            false
        }
    }

    override fun buildRouteMeta(
        target: String,
        context: Context
    ): RouteMeta? {
        return try {
            val uri = target.toUri()
            // A missing parameter arrives as null and is passed on as null. Opaque URIs make
            // getQueryParameter throw, which the catch turns into no route.
            val accessToken = uri.getQueryParameter("access_token")
            val state = uri.getQueryParameter("state")
            CouponRouteFactory.routeLoginMain(
                authToken = accessToken,
                redirectUrl = state
            )
        } catch (e: Exception) {
            null
        }
    }
}
