package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

object BrivaNorUrlDeterminer : UrlDeterminer() {

    /**
     * Index variant with an optional trailing slash; only whole-path matches count if
     * matchesUrlPath uses full regex matching.
     */
    private val vipMemberIndexUrlPattern = ".*/vipmember/index(/|)".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Either pattern is enough, so "/vipmember" and "/vipmember/index" both lead to the member
     * zone.
     */
    private val vipMemberUrlPattern = ".*/vipmember(/|)".toRegex(RegexOption.IGNORE_CASE)

    public override fun matches(target: String): Boolean {
        // The plain pattern is tried first; a profile URL fails both, leaving it to the settings
        // determiner.
        return UrlSchemeChecker.isUrl(target)
                && (target.matchesUrlPath(vipMemberUrlPattern)
                || target.matchesUrlPath(vipMemberIndexUrlPattern))
    }

    public override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.BrivaNorFragment"
        return CouponRouteFactory.routeToContentFull(
                destination
        )
    }

}
