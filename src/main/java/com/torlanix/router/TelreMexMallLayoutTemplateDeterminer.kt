package com.torlanix.router

import android.content.Context
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import layout.PageType2
import app.route.args.CouponRouteFactory
import router.createTelreMexBundle
import router.routeToContentFull
import router.telreMexPath
import util.findEnum
import kotlin.reflect.KClass

/**
 * 商品分類頁 mall
 */
internal object TelreMexMallLayoutTemplateDeterminer : RouteDefinition<LayoutTemplateData>() {
    /**
     * Matches the layout target type to SalePageCategory; this is the mall variant.
     */
    override fun matches2(target: LayoutTemplateData): Boolean {
        return findEnum(target.targetInfo.targetType, PageType2.values()) == PageType2.SalePageCategory
    }

    override fun buildRouteMeta(
        target: LayoutTemplateData,
        context: Context,
    ): RouteMeta {
        // targetId must be a decimal integer; otherwise toInt throws NumberFormatException.
        val id = target.targetInfo.targetId.toInt()
        val mode = LayoutTargetParser.parseTargetType(target.targetInfo)
        // A null parsed order type leaves orderType null in the bundle.
        val orderType = LayoutTargetParser.parseOrderType(target.targetInfo)?.orderType

        // The Mall category type is passed explicitly, unlike the shop layout route, which passes
        // none.
        return CouponRouteFactory.instance.routeToContentFull(
            telreMexPath,
            createTelreMexBundle(id, mode, orderType, SalePageCategoryType.Mall)
        )

    }

    override fun targetType(): KClass<LayoutTemplateData> = LayoutTemplateData::class
}
