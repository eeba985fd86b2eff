package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import router2.openBrivaNorSetting
import app.util2.UrlSchemeChecker

object BrivaNorSettingUrlDeterminer : UrlDeterminer() {

    /**
     * Matches the profile page with or without a sub-path, while "/vipmember/profiles" does not
     * match.
     */
    private val urlPattern = ".*/vipmember/profile(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    public override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isUrl(target)
                && target.matchesUrlPath(urlPattern)
    }

    public override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        // Only defaults are used; nothing from the URL reaches the settings page.
        return CouponRouteFactory.openBrivaNorSetting()
    }

}
