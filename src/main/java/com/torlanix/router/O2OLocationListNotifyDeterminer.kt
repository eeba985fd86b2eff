/*
 * Sends notifications whose target type maps to the location list page to
 * `O2OLocationListFragment`. Its single argument always comes from `AppConfig.maxRetryCount`.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config2.AppConfig
import app.route3.RouteDefinition
import app.route.PageType2
import app.route.args.CouponRouteFactory
import router2.routeToContentFull

internal object O2OLocationListNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType() = NotifyMessage::class

    override fun matches(descriptor: NotifyMessage): Boolean {
        // Only `TargetType` is consulted. Other message fields, including `CustomField1`, play no
        // part in matching or building.
        return PageType2.from(descriptor.TargetType) == PageType2.LocationList
    }

    /**
     * The fragment argument is read from config when the route is built, not taken from the
     * notification.
     */
    override fun buildRouteMeta(descriptor: NotifyMessage, context: Context): RouteMeta {
        return CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(
                AppConfig.maxRetryCount
            ).toBundle()
        )
    }
}
