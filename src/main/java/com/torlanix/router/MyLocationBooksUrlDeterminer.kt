package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPageByKey
import app.util2.UrlSchemeChecker

object MyLocationBooksUrlDeterminer : UrlDeterminer() {

    /**
     * Only an exact "locationBooks" segment with an optional trailing slash matches, so query
     * strings or sub-paths are excluded.
     */
    private val urlPattern = ".*/myaccount/locationBooks(/|)".toRegex(RegexOption.IGNORE_CASE)

    public override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    public override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.MyLocationBooksFragment"
        // The URL is not forwarded; the fragment opens with default arguments.
        return openWebPageByKey(
                destination
        )
    }

}
