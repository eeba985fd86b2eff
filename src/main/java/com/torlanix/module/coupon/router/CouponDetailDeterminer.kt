/*
 * Routes a notification whose target type is GiftCyteRo to the coupon detail page, with
 * CustomField1 as the coupon id; matches picks the message and buildRouteMeta builds the route.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory

internal object CouponDetailDeterminer : RouteDefinition<NotifyMessage>() {

    override fun targetType(): KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val pageType = PageType2.from(target.TargetType)
        return pageType == PageType2.GiftCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // The field is trimmed before parsing, so " 42 " gives 42; a blank or non-numeric field
        // yields null, not a route.
        return target.CustomField1.trim()
            .toLongOrNull()
            ?.let { targetId ->
                CouponRouteFactory.routeCouponDetail(
                    couponId = targetId,
                    slaveId = 0L,
                    from = "arg_from_gift_coupon_link",
                )
            }
    }
}
