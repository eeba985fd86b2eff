/*
 * Routes layout entries whose target type maps to PageType2.Coupon to the shop coupon detail page,
 * with targetInfo.targetId as the coupon id.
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

internal object CouponLayoutDeterminer : RouteDefinition<LayoutTemplateData>() {

    override fun targetType(): KClass<*> = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        // EnumUtils looks up the raw targetType string among the PageType2 values; any result
        // other than Coupon leaves this route unused.
        return EnumUtils.findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.Coupon
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? {
        // " 7 " becomes 7; a non-numeric id gives null.
        return target.targetInfo.targetId.trim()
            .toLongOrNull()
            ?.let { couponId ->
                CouponRouteFactory.routeShopCouponDetail(couponId = couponId)
            }
    }
}
