/*
 * Routes valid URLs with a ref regularorder path to the same regular order web page that
 * RegularOrderNotifyDeterminer opens from notifications.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.openWebPageByKey
import app.util2.UrlSchemeChecker

/**
 * 任意 host 的 /ref/{id}/regularorder
 */
object RegularOrderRefUrlDeterminer : UrlDeterminer() {

    /**
     * The segment after /ref/ is the text of AppConfig.instance.maxRetryCount, fixed when the
     * object is initialized. A trailing slash is optional.
     */
    private val urlPattern = ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/regularorder/?".toRegex(
        RegexOption.IGNORE_CASE
    )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isValidUrl(target) &&
            target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // The URL's contents are not used.
        return openWebPageByKey("com.torlanix.base.router.args.RegularOrderFragment")
    }

}
