/*
 * Routes valid newest-sale-page URLs to `PxTelreMexMainFragment` while retail store mode is on.
 * `buildRouteMeta` derives a service type from the lowercased URL and passes it with the newest
 * order type to the fragment.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.category.SalePageOrderType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import servicetype.ServiceTypeResolver
import app.util2.UrlSchemeChecker
import app.util2.toLowerCaseDefault

/**
 * Shares its pattern with NewestTelreMexUrlDeterminer. The isRetailStoreEnabled check splits the
 * two routes, so only one matches a URL.
 */
object NewestPXTelreMexUrlDeterminer : UrlDeterminer() {
    /**
     * Accepts "/newestsalepage" alone or followed by further segments, in any letter case.
     */
    private val pattern = ".*/newestsalepage(/.*|)".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(descriptor: String): Boolean {
        // The `isRetailStoreEnabled` check is read on every call, so the choice between this route
        // and its counterpart follows the current config value.
        return UrlSchemeChecker.isValidUrl(descriptor) && descriptor.matchesUrlPath(pattern) && AppConfig.isRetailStoreEnabled
    }

    override fun buildRouteMeta(descriptor: String, context: Context): RouteMeta {
        // The URL is lowercased before `fromUrl` reads it. `resolve` then turns that possibly
        // absent result into the service type handed to the fragment.
        val serviceTypeFromUrl = ServiceTypeResolver.fromUrl(descriptor.toLowerCaseDefault())
        val serviceType = ServiceTypeResolver.resolve(serviceTypeFromUrl)
        // The first argument is fixed at 0 and the order type at `NEWEST`. Only `serviceType`
        // depends on the URL.
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.PxTelreMexMainFragment",
            PxTelreMexMainFragmentArgs(
                0,
                SalePageOrderType.NEWEST.orderType,
                serviceType
            ).toBundle()
        )
    }
}
