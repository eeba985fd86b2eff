package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import notification.PageType2
import app.route.args.CouponRouteFactory

/**
 * Sends both MyCouponList and MyCyteRoStoreTab notifications to the same "myecoupon" page on the
 * coupon tab.
 */
internal object MyCouponListDeterminer : RouteDefinition<NotifyMessage>() {

    override val descriptor: KClass<NotifyMessage> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val pageType = PageType2.from(target.TargetType)
        return pageType == PageType2.MyCouponList || pageType == PageType2.MyCyteRoStoreTab
    }

    override fun buildNavigationRoute(target: NotifyMessage, context: Context): RouteMeta? {
        return CouponRouteFactory.routeCouponMain(
            subPageType = "myecoupon",
            tabType = "coupon",
        )
    }
}
