package com.torlanix.base.utils.router.external

import android.content.Context
import android.content.Intent
import app.common.kit.util.Utils
import app.core.base.config.AppConfig
import app.core.base.config.UrlListTypeToken
import app.core.router.determiner.UrlDeterminer
import app.core.router.navigation.destinations.RouteFactory
import app.core.web.ShopUrlHelper
import com.torlanix.nineyirouter.RouteMeta

class ExternalBrowserUrlDeterminer : UrlDeterminer() {
    override fun buildRoute(target: Any, context: Context): RouteMeta? {
        // Opens in a new task because ACTION_VIEW hands the url to another app.
        return RouteFactory.intentRoute(target as String, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
    }

    override fun matches(target: Any): Boolean {
        return target is String
    }

    /**
     * Checks whether the target url matches one of the exception url patterns
     */
    override fun canHandle(target: Any): Boolean {
        val url = target as String
        // The pattern list is parsed from the settings JSON and cached in AppConfig. A null parse
        // stores an empty list, so an empty setting is parsed again on every call.
        if (AppConfig.exceptionUrls.isEmpty()) {
            val urls = ShopUrlHelper.gson.fromJson<ArrayList<String>>(AppConfig.externalAppSettings.exceptionAppRegex, UrlListTypeToken().type)
            AppConfig.exceptionUrls = urls ?: arrayListOf()
        }

        // The first matching pattern returns true. With no patterns, no url is handled.
        AppConfig.exceptionUrls.forEach {
            if (Utils.containsMatch(url, it)) {
                return true
            }
        }

        return false
    }
}
