/*
 * Routes a notification for either gift page type to the coupon main screen under "myecoupon",
 * with "giftecoupon" as the second key. The context and all message fields other than TargetType
 * are ignored.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

internal object MyGiftCyteRoDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType(): KClass<*>
        = NotifyMessage::class

    /**
     * Two page types, MyGiftCyteRo and MyCyteRoGiftTab, both open the same gift sub-tab.
     */
    override fun matches(target: NotifyMessage): Boolean {
        // TargetType is resolved once and the result is compared twice. Any page type other than
        // these two returns false.
        val pageType = PageType2.from(target.TargetType)
        return (pageType == PageType2.MyGiftCyteRo) || (pageType == PageType2.MyCyteRoGiftTab)
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponMain(
            "myecoupon",
            "giftecoupon"
        )
    }
}
