/*
 * Pairs a type check with id parsing: matches compares the looked-up PageType2 value, and
 * buildRouteMeta builds the product route only when targetId parses as a Long.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import dranoto.PageType2
import app.route.args.CouponRouteFactory
import app.util2.EnumUtils

/**
 * Routes layout entries of type CyteRo to the coupon product page, using targetId as the coupon
 * id.
 */
internal object CyteRoLayoutDeterminer : RouteDefinition<LayoutTemplateData>() {

    override fun targetType(): KClass<*> = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        // Only CyteRo selects this route; layout entries of type Coupon match
        // CouponLayoutDeterminer instead.
        return EnumUtils.findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.CyteRo
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? {
        // " 15 " becomes 15; anything else yields null and no route.
        return target.targetInfo.targetId.trim()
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
