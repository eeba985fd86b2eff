/*
 * Recognizes valid URLs with a ref questionlist path and routes each one to the question web
 * content page.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import routes.webViewContentRoute
import app.util2.UrlSchemeChecker

/**
 * 任意 host 的 /ref/{id}/questionlist
 */
object QuestionRefDeterminer : UrlDeterminer() {

    /**
     * The segment after /ref/ must be the text of AppConfig.instance.maxRetryCount, read once when
     * the object is initialized. Case is ignored.
     */
    private val urlPattern = ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/questionlist/?".toRegex(
        RegexOption.IGNORE_CASE
    )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isValidUrl(target) &&
            target.matchesUrlPath(urlPattern)
    }

    /**
     * Neither target nor context is used, so every matching URL gets the same route.
     */
    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.instance.webViewContentRoute(
            WebActivityArgs(targetName = "com.torlanix.base.router.args.QuestionFragment")
        )
    }

}
