package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.args.CouponRouteFactory
import kotlin.reflect.KClass
import app.route.PageType2
import routes.memberLoyaltyPointRoute

/**
 * Maps loyalty-point notifications to the shared loyalty point route; the message fields are not
 * used.
 */
internal object MemberLoyaltyPointNotifyDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.LoyaltyPoint
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // Same route as both loyalty point URL determiners, so every entry point lands on one
        // page.
        return CouponRouteFactory.memberLoyaltyPointRoute()
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }

}
