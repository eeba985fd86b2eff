/*
 * Routes layout template entries whose target type resolves to SalePage to a product page opened
 * by the entry's target id.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import app.route.PageType2
import router2.openProductPageById
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition
import app.util2.EnumUtils

object ProductPageLayoutDeterminer : RouteDefinition<LayoutTemplateData>() {

    override fun matches(target: LayoutTemplateData): Boolean {
        val layoutTemplateData = target
        // The raw type is looked up among PageType2 values, and any result other than SalePage
        // makes matches false.
        val targetType =
            EnumUtils.findEnum(layoutTemplateData.targetInfo.targetType, PageType2.values())

        return targetType == PageType2.SalePage
    }

    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta? =
        CouponRouteFactory.instance.openProductPageById(target.targetInfo.targetId.toInt())

    /**
     * Declares LayoutTemplateData as the handled input class, the same as the generic parameter.
     */
    override fun targetType(): KClass<*> = LayoutTemplateData::class
}
