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
 * Sends the inviting-friends notification type to the invite code fragment, with no data taken
 * from the message.
 */
internal object InviteCodeNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.MGOInvitingFriends
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.InviteCodeFragment"
        // The message contents are not read; every matching notification opens the same
        // full-content page.
        return CouponRouteFactory.routeToContentFull(
                destination
        )
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }
}
