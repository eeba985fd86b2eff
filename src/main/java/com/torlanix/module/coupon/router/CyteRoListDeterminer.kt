package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory

/**
 * Opens the e-coupon tab of the coupon main list for CyteRoList notifications; no message field
 * is read.
 */
internal object CyteRoListDeterminer : RouteDefinition<NotifyMessage>() {

    override fun targetType(): KClass<*> = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        val pageType = PageType2.from(target.TargetType)
        return pageType == PageType2.CyteRoList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponMain(
            mainTab = "list",
            subTab = "cytero",
        )
    }
}
