/*
 * Routes valid URLs containing /question/customerservicecenter to the question web content page,
 * but only while ReflectionUtils.hasActiveSession() returns false.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.common.ReflectionUtils
import app.route.args.CouponRouteFactory
import routes.webViewContentRoute
import app.util2.UrlSchemeChecker

/**
 * 任意 host 的 /question/customerservicecenter
 */
object QuestionUrlDeterminer : UrlDeterminer() {

    /**
     * Accepts the bare segment or one followed by more path, for example
     * .../question/customerservicecenter or .../question/customerservicecenter/faq, ignoring case.
     */
    private val urlPattern = ".*/question/customerservicecenter(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isValidUrl(target) &&
            target.matchesUrlPath(urlPattern) &&
            !ReflectionUtils.hasActiveSession()
    }

    /**
     * Builds the same route as QuestionRefDeterminer whatever the target is.
     */
    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        return CouponRouteFactory.instance.webViewContentRoute(
            WebActivityArgs(targetName = "com.torlanix.base.router.args.QuestionFragment")
        )
    }

}
