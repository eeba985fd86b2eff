/*
 * Gathers the coupon module's three layout route definitions, each typed on LayoutTemplateData,
 * into one list that CouponRouterModule registers.
 */
package com.torlanix.module.coupon.router

import com.torlanix.data.model.layout.LayoutTemplateData
import app.route3.RouteDefinition

internal object CouponLayoutDeterminers {
    val layoutDeterminers: List<RouteDefinition<LayoutTemplateData>> =
        listOf(
            CyteRoListLayoutDeterminer,
            CyteRoLayoutDeterminer,
            CouponLayoutDeterminer,
        )
}
