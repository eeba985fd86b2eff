package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

/**
 * Matches account URLs with an inviting-friends path and opens the invite code page, the same
 * destination as the notification route.
 */
object InviteCodeUrlDeterminer : UrlDeterminer() {
    /**
     * The trailing group accepts any suffix, so query strings and sub-paths also match.
     */
    private val urlPattern = ".*/myaccount/invitingfriends(.*)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {

        val destination = "com.torlanix.base.router.args.InviteCodeFragment"
        return CouponRouteFactory.routeToContentFull(
                destination
        )
    }
}
