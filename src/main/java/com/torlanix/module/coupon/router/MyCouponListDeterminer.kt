/*
 * Resolves the notification's TargetType through PageType2.from and returns the same fixed coupon
 * main route for either accepted type; no other message field is read.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory

/**
 * Sends both MyCouponList and MyCyteRoStoreTab notifications to the same "myecoupon" page on the
 * coupon tab.
 */
internal object MyCouponListDeterminer : RouteDefinition<NotifyMessage>() {

    override fun targetType(): KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val pageType = PageType2.from(target.TargetType)
        return pageType == PageType2.MyCouponList || pageType == PageType2.MyCyteRoStoreTab
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // The mainTab "myecoupon" sets this route apart from the list routes, which all use
        // mainTab "list".
        return CouponRouteFactory.routeCouponMain(
            mainTab = "myecoupon",
            subTab = "coupon",
        )
    }
}
