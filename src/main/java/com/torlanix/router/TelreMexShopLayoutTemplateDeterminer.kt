/*
 * Converts layout template data whose target type resolves to ShopSalePageCategory into a
 * full-content route to the category page. The bundle is built from targetId and from the mode and
 * order type that LayoutTargetParser returns, in the same way as the mall variant but without a
 * category type argument.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.PageType2
import app.route.args.CouponRouteFactory
import router2.createTelreMexBundle
import router2.routeToContentFull
import router2.getTelreMexPath
import app.util2.EnumUtils
import kotlin.reflect.KClass

/**
 * 商品分類頁 shop
 */
internal object TelreMexShopLayoutTemplateDeterminer : RouteDefinition<LayoutTemplateData>() {
    override fun matches(target: LayoutTemplateData): Boolean {
        // Any other resolved type, or none at all, gives false.
        return EnumUtils.findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.ShopSalePageCategory
    }

    override fun buildRouteMeta(
        target: LayoutTemplateData,
        context: Context,
    ): RouteMeta {
        // Throws NumberFormatException if targetId is not a decimal Int.
        val id = target.targetInfo.targetId.toInt()
        val mode = LayoutTargetParser.parseTargetType(target.targetInfo)
        // Passed on as null when parseOrderType returns null.
        val orderType = LayoutTargetParser.parseOrderType(target.targetInfo)?.orderType

        // No category type is passed, so createTelreMexBundle uses its default.
        return CouponRouteFactory.instance.routeToContentFull(
            getTelreMexPath(),
            createTelreMexBundle(id, mode, orderType)
        )

    }

    /**
     * Declares LayoutTemplateData as the input class this definition accepts.
     */
    override fun targetType(): KClass<LayoutTemplateData> = LayoutTemplateData::class
}
