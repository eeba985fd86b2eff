/*
 * Opens the coupon main screen with the keys "list" and "coupon" when a notification's TargetType
 * resolves to PageType2.CouponList.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

internal object StoreCouponListDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType(): KClass<*>
        = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.CouponList
    }

    /**
     * The first key here is "list", where the My* determiners pass "myecoupon". No message field
     * beyond TargetType is read.
     */
    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponMain(
            "list",
            "coupon"
        )
    }
}
