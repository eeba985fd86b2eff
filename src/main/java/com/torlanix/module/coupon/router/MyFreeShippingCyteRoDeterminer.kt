/*
 * Sends a notification whose TargetType resolves to PageType2.MyFreeShippingCyteRo to the coupon
 * main screen under "myecoupon", with "freeshippingecoupon" as the second key.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

internal object MyFreeShippingCyteRoDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType(): KClass<*> = NotifyMessage::class

    /**
     * This matches only MyFreeShippingCyteRo, and the same route keys are used whatever the other
     * message fields hold.
     */
    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.MyFreeShippingCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // MyCyteRoDeterminer and MyGiftCyteRoDeterminer pass the same first key. Only this second
        // argument tells the three destinations apart.
        return CouponRouteFactory.routeCouponMain(
            "myecoupon",
            "freeshippingecoupon"
        )
    }
}
