/*
 * Sends mall and shop sale-page category notifications to `PxTelreMexMainFragment`, using the
 * trimmed `CustomField1` as the category id. `matches` checks the page type, the config flag and
 * that the field parses. `buildRouteMeta` relies on those checks having passed.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config2.AppConfig
import app.route3.RouteDefinition
import app.route.PageType2
import app.route.args.CouponRouteFactory
import router2.routeToContentFull

/**
 * Covers both mall and shop category notifications, but only while AppConfig.isRetailStoreEnabled.
 */
internal object PXTelreMexNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType() = NotifyMessage::class

    override fun matches(descriptor: NotifyMessage): Boolean {
        val pageType = PageType2.from(descriptor.TargetType)
        // Checking that `CustomField1` parses here keeps the `toInt()` in `buildRouteMeta` from
        // throwing. For example " 42 " trims to 42 and matches, while "abc" or "" does not.
        return (pageType == PageType2.MallSalePageCategory ||
            pageType == PageType2.ShopSalePageCategory) &&
            AppConfig.isRetailStoreEnabled &&
            descriptor.CustomField1.trim().toIntOrNull() != null
    }

    override fun buildRouteMeta(descriptor: NotifyMessage, context: Context): RouteMeta {
        // Mall and shop types open the same fragment. `serviceType` is always null, and only the
        // parsed id differs.
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.PxTelreMexMainFragment",
            PxTelreMexMainFragmentArgs(
                descriptor.CustomField1.trim().toInt(),
                serviceType = null
            ).toBundle()
        )
    }
}
