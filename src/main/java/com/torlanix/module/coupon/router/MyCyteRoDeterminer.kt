/*
 * Opens the coupon main screen with the keys "myecoupon" and "cytero" when a notification's
 * TargetType resolves to PageType2.MyCyteRo.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

internal object MyCyteRoDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType(): KClass<*>
        = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.MyCyteRo
    }

    /**
     * The keys are constants, so neither the context nor any message field other than TargetType
     * affects the route.
     */
    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponMain(
            "myecoupon",
            "cytero"
        )
    }
}
