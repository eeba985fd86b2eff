package com.torlanix.router

import android.content.Context
import android.os.Bundle
import bundleargs.putArg
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPage
import app.util2.UrlSchemeChecker

object FeverSocialUrlDeterminer : UrlDeterminer() {

    /**
     * A digit-only id segment is required after "/fsevent/"; the trailing group accepts any tail,
     * including nothing.
     */
    private val urlPattern = ".*/fsevent/\\d+/(.*|)".toRegex(RegexOption.IGNORE_CASE)

    public override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    public override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.FeverSocialWebFragment"
        // The raw URL is wrapped in the args type and then unwrapped, so the bundle key "extraUrl"
        // holds the unchanged target.
        val feverSocialWebFragmentArgs = FeverSocialWebFragmentArgs(target)
        return openWebPage(
                destination,
                Bundle().apply { putArg("extraUrl", feverSocialWebFragmentArgs.extraUrl) }
        )
    }

}
