/*
 * Routes links ending in question/questioninsert/0 to the question insert page, after pointing
 * them at the configured app server over https. matches checks scheme and path, and buildRouteMeta
 * rebuilds the URL and passes it as the fragment argument.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import router2.openWebPage
import app.util2.UrlSchemeChecker

object QuestionInsertUrlDeterminer : UrlDeterminer() {
    /**
     * The regex ends at the 0 segment with no trailing part, unlike the salepage patterns.
     */
    private val questionInsertPattern =
        Regex(".*/question/questioninsert/0", RegexOption.IGNORE_CASE)

    override fun matches(target: String) = UrlSchemeChecker.isSchemeAllowed(target) &&
        target.matchesUrlPath(questionInsertPattern)

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val content = target
        // The scheme is forced to https and the host to appServer, whatever the link used; the
        // path and query are kept.
        val uri = Uri.parse(content).buildUpon().scheme("https")
            .authority(AppConfig.instance.appServer)
            .build()

        // The page receives the rebuilt URL, not the original target.
        val args = QuestionInsertFragmentArgs(uri.toString())
        return openWebPage("com.torlanix.base.router.args.QuestionInsert", args.toBundle())
    }

}
