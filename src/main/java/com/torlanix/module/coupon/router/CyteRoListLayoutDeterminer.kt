/*
 * Maps CyteRoList layout entries to the same fixed coupon main route that CyteRoListDeterminer
 * builds for notifications.
 */
package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import kotlin.reflect.KClass
import dranoto.PageType2
import app.route.args.CouponRouteFactory
import app.util2.EnumUtils

/**
 * Opens the e-coupon tab of the coupon main list for CyteRoList layout entries; targetId is
 * ignored.
 */
internal object CyteRoListLayoutDeterminer : RouteDefinition<LayoutTemplateData>() {

    override fun targetType(): KClass<*> = LayoutTemplateData::class

    override fun matches(target: LayoutTemplateData): Boolean {
        // The raw target type string is looked up among the PageType2 values; only CyteRoList
        // selects this route.
        return EnumUtils.findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.CyteRoList
    }

    /**
     * The result is never null, unlike the id-based layout routes, because no field is parsed.
     */
    override fun buildRouteMeta(target: LayoutTemplateData, context: Context): RouteMeta {
        return CouponRouteFactory.routeCouponMain(
            mainTab = "list",
            subTab = "cytero",
        )
    }
}
