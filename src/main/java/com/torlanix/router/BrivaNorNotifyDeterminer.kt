package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.args.CouponRouteFactory
import kotlin.reflect.KClass
import app.route.PageType2
import router2.routeToContentFull

/**
 * The member profile notification type opens the member zone fragment rather than the profile
 * settings page.
 */
internal object BrivaNorNotifyDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.MemberProfile
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.BrivaNorFragment"
        // The trailing comma passes only the destination; no data from the message is carried into
        // the route.
        return CouponRouteFactory.routeToContentFull(
                destination,
        )
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }

}
