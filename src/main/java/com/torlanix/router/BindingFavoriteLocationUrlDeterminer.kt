package com.torlanix.router

import android.content.Context
import android.os.Bundle
import bundleargs.putArg
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import router2.openWebPage
import app.util2.UrlSchemeChecker

/**
 * Routes URLs whose path contains the binding-favourite-location segment to a web page fragment
 * that receives the full URL under "extraUrl".
 */
object BindingFavoriteLocationUrlDeterminer : UrlDeterminer() {

    private val urlPattern = ".*/v2/location/bindingfavoritelocation.*".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.BindingFavoriteLocationFragment"
        return openWebPage(
                destination, Bundle().apply { putArg("extraUrl", target) }
        )
    }

}
