/*
 * Registers the coupon module with the router by naming the routing_coupon XML resource and
 * returning the URL, notification and layout determiners as one combined list.
 */
package com.torlanix.module.coupon.router

import app.resources2.ResourceIds
import app.resources5.TorlanixRouteModule
import app.route3.RouteDefinition

class CouponRouterModule : TorlanixRouteModule() {
    override fun getXmlResId(): Int? = ResourceIds.routing_coupon

    override fun getInterceptors(): List<RouteDefinition<*>> {
        // A new list is built on each call, so a caller that changes it leaves the shared
        // determiner lists as they were.
        return mutableListOf<RouteDefinition<*>>()
            .apply {
                addAll(CouponUrlDeterminers.urlDeterminers)
                addAll(CouponNotifyDeterminers.notifyDeterminers)
                addAll(CouponLayoutDeterminers.layoutDeterminers)
            }
    }
}
