package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import layout.LayoutTargetType
import navigation.goToProductPage
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition
import app.util2.EnumUtils

object ProductPageLayoutDeterminer : RouteDefinition<LayoutTemplateData>() {

    /**
     * findEnum maps an unknown targetType to something other than SalePage, so such items never
     * match.
     */
    override fun matches(target: LayoutTemplateData): Boolean {
        val layoutTemplateData = target
        val targetType =
            EnumUtils.findEnum(layoutTemplateData.targetInfo.targetType, LayoutTargetType.values())

        return targetType == LayoutTargetType.SalePage
    }

    /**
     * toInt() throws on a targetId that is not numeric.
     */
    override fun createRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? =
        goToProductPage(CouponRouteFactory.instance, target.targetInfo.targetId.toInt())

    override fun targetClass(): KClass<*> = LayoutTemplateData::class
}
