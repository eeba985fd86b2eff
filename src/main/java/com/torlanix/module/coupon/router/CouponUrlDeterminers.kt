/*
 * Lists the coupon module's twelve URL determiners for CouponRouterModule to register before the
 * notification and layout ones.
 */
package com.torlanix.module.coupon.router

import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route3.RouteDefinition

internal object CouponUrlDeterminers {
    /**
     * Typing the list as UrlDeterminer makes the compiler reject any entry that is not one, while
     * the property itself is exposed as RouteDefinition<*>.
     */
    val urlDeterminers: List<RouteDefinition<*>> =
        listOf<UrlDeterminer>(
            CyteRoListUrlDeterminer,
            CouponListUrlDeterminer,
            MyCouponUrlDeterminer,
            CouponHistoryUrlDeterminer,
            CouponProductUrlDeterminer,
            ShopCouponDetailUrlDeterminer,
            CouponPointExchangeListDeterminer,
            CyteRoListRefUrlDeterminer,
            CouponListRefUrlDeterminer,
            MyCouponRefUrlDeterminer,
            CouponProductRefUrlDeterminer,
            ShopCouponDetailRefUrlDeterminer,
        )
}
