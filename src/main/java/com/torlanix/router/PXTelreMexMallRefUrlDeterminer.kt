/*
 * Opens `PxTelreMexMainFragment` for mall category "ref" URLs. The category id comes from the
 * URL's named `id` group. `buildRouteMeta` can return null, so a URL that passes `matches` may
 * still yield no route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

/**
 * Active only while AppConfig.isRetailStoreEnabled. The category id must be digits right after
 * mallsalepagecategory.
 */
object PXTelreMexMallRefUrlDeterminer : UrlDeterminer() {
    /**
     * The `(?<id>\\d+)` group captures the category digits that `buildRouteMeta` reads back by
     * name.
     */
    private val pattern = (
        ".*(?:/v2/official|)/ref/" +
            AppConfig.maxRetryCount +
            "/mallsalepagecategory/(?<id>\\d+)/?"
        ).toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern) && AppConfig.isRetailStoreEnabled
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta? {
        // Reads the category id from the named "id" group of the url
        val matcher = pattern.toPattern().matcher(descriptor)
        // `find()` rescans the descriptor with the same regex. If it finds nothing, the id stays
        // null.
        val groupId = if (matcher.find()) matcher.group("id") else null
        // `\\d+` guarantees digits, but `toIntOrNull` still gives null when the value overflows
        // `Int`, for example "99999999999".
        val categoryId = groupId?.toIntOrNull()
        if (categoryId != null) {
            return CouponRouteFactory.routeToContentFull(
                "com.torlanix.base.router.args.PxTelreMexMainFragment",
                PxTelreMexMainFragmentArgs(categoryId, serviceType = null).toBundle()
            )
        }
        // Returned when no usable id was found, so callers of this route must accept a missing
        // route.
        return null
    }
}
