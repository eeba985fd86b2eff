/*
 * Sends urls matching configured exception regexes to an outside app through an ACTION_VIEW intent
 * in a new task. matches delegates to canHandle, which fills AppConfig.exceptionUrls from the JSON
 * setting the first time it is found empty.
 */
package com.torlanix.base.utils.router.external

import android.content.Context
import android.content.Intent
import app.config2.AppConfig
import app.config2.StringListTypeToken
import app.api.url.ApiUrls
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.service.UrlDeterminer
import com.torlanix.nineyirouter.RouteMeta

class ExternalBrowserUrlDeterminer : UrlDeterminer() {
    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        return CouponRouteFactory.routeExternal(target, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
    }

    override fun matches(target: String): Boolean {
        return canHandle(target)
    }

    /**
     * Checks whether the target url matches one of the exception url patterns
     */
    fun canHandle(target: Any): Boolean {
        val url = target as String
        // A null parse stores an empty list, so an empty setting is parsed again on every call.
        if (AppConfig.exceptionUrls.isEmpty()) {
            val urls = ApiUrls.gson.fromJson<ArrayList<String>>(AppConfig.externalAppSettings.exceptionAppRegex, StringListTypeToken().type)
            AppConfig.exceptionUrls = urls ?: arrayListOf()
        }

        AppConfig.exceptionUrls.forEach {
            if (Regex(it).containsMatchIn(url)) {
                return true
            }
        }

        return false
    }
}
