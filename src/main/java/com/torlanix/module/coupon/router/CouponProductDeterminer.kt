/*
 * Routes notifications whose target type is CyteRo or FreeShippingCyteRo to the coupon product
 * page, with CustomField1 as the coupon id and arg_from_other as the source.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory

internal object CouponProductDeterminer : RouteDefinition<NotifyMessage>() {

    override fun targetType(): KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val pageType = PageType2.from(target.TargetType)
        // Both page types share one route; the free-shipping kind is not passed on to the product
        // page.
        return pageType == PageType2.CyteRo || pageType == PageType2.FreeShippingCyteRo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // A blank or non-numeric id yields null.
        return target.CustomField1.trim()
            .toLongOrNull()
            ?.let { targetId ->
                CouponRouteFactory.routeCouponProduct(
                    couponId = targetId,
                    slaveId = 0L,
                    from = "arg_from_other",
                )
            }
    }
}
