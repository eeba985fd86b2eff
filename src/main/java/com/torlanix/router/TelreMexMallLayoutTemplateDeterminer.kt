/*
 * Converts layout template data whose target type resolves to MallSalePageCategory into a
 * full-content route to the category page. The id comes from targetId, and the display mode and
 * optional order type come from LayoutTargetParser. The bundle is tagged with the Mall category
 * type, and TelreMexShopLayoutTemplateDeterminer does the same for shop categories.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.utils.SalePageCategoryType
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
 * 商品分類頁 mall
 */
internal object TelreMexMallLayoutTemplateDeterminer : RouteDefinition<LayoutTemplateData>() {
    /**
     * Matches the layout target type to MallSalePageCategory; this is the mall variant.
     */
    override fun matches(target: LayoutTemplateData): Boolean {
        return EnumUtils.findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.MallSalePageCategory
    }

    override fun buildRouteMeta(
        target: LayoutTemplateData,
        context: Context,
    ): RouteMeta {
        // targetId must parse as an Int; otherwise toInt throws NumberFormatException.
        val id = target.targetInfo.targetId.toInt()
        val mode = LayoutTargetParser.parseTargetType(target.targetInfo)
        // This is null when parseOrderType returns null, and the null is passed on to the bundle.
        val orderType = LayoutTargetParser.parseOrderType(target.targetInfo)?.orderType

        return CouponRouteFactory.instance.routeToContentFull(
            getTelreMexPath(),
            createTelreMexBundle(id, mode, orderType, SalePageCategoryType.Mall)
        )

    }

    /**
     * Declares LayoutTemplateData as the input class this definition accepts.
     */
    override fun targetType(): KClass<LayoutTemplateData> = LayoutTemplateData::class
}
