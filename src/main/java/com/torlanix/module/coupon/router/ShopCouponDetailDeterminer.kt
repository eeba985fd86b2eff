/*
 * Opens a shop coupon detail page when a notification's TargetType resolves to PageType2.Coupon,
 * taking the coupon id from CustomField1.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

internal object ShopCouponDetailDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType(): KClass<*>
        = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.Coupon
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // Whitespace is trimmed before parsing, so " 123 " gives 123. Blank or non-numeric text,
        // or a number outside the Long range, makes the result null instead of a route.
        return target.CustomField1
            .trim()
            .toLongOrNull()
            ?.let { CouponRouteFactory.routeShopCouponDetail(it) }
    }
}
