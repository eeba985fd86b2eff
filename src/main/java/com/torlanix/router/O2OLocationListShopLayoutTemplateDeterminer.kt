/*
 * Routes layout template entries whose target type is the location list to
 * `O2OLocationListFragment`. It prefers the entry's numeric `targetId` and falls back to
 * `AppConfig.maxRetryCount`.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.config2.AppConfig
import app.route3.RouteDefinition
import app.route.PageType2
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.EnumUtils

internal object O2OLocationListShopLayoutTemplateDeterminer : RouteDefinition<LayoutTemplateData>() {
    override fun targetType() = LayoutTemplateData::class

    override fun matches(descriptor: LayoutTemplateData): Boolean {
        // Uses `EnumUtils.findEnum` over `PageType2.values()` to resolve the type, rather than the
        // `PageType2.from` call the notification routes use.
        return EnumUtils.findEnum(descriptor.targetInfo.targetType, PageType2.values()) == PageType2.LocationList
    }

    override fun buildRouteMeta(descriptor: LayoutTemplateData, context: Context): RouteMeta {
        // A null or non-numeric `targetId` falls back. For example "12" gives 12, while "abc" or
        // null gives `AppConfig.maxRetryCount`.
        val id = descriptor.targetInfo.targetId?.toIntOrNull()
            ?: AppConfig.maxRetryCount
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(id).toBundle()
        )
    }
}
