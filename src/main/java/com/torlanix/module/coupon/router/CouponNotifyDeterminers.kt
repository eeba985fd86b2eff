/*
 * Collects the route definitions that turn an incoming NotifyMessage into a coupon screen route,
 * for CouponRouterModule to register. The entries here test PageType2.from(TargetType) in matches
 * and build a RouteMeta from fixed keys or from a message field.
 */
package com.torlanix.module.coupon.router

import com.torlanix.data.model.NotifyMessage
import app.route3.RouteDefinition

internal object CouponNotifyDeterminers {
    val notifyDeterminers: List<RouteDefinition<NotifyMessage>> =
        listOf(
            CyteRoListDeterminer,
            FreeShippingCouponListDeterminer,
            GiftCyteRoListDeterminer,
            StoreCouponListDeterminer,
            MyCyteRoDeterminer,
            MyFreeShippingCyteRoDeterminer,
            MyGiftCyteRoDeterminer,
            MyCouponListDeterminer,
            CouponProductDeterminer,
            CouponDetailDeterminer,
            ShopCouponDetailDeterminer,
        )
}
