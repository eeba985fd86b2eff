package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.config2.AppConfig
import app.route3.RouteDefinition
import app.route.args.CouponRouteFactory
import app.route.PageType2
import router2.routeToContentFull
import kotlin.reflect.KClass

/**
 * 通知 商品分類頁
 */
internal object TelreMexNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    /**
     * Covers both the mall and shop category notification types, but never matches while the
     * retail store feature (isRetailStoreEnabled) is on.
     */
    override fun matches(target: NotifyMessage): Boolean {
        val type = PageType2.from(target.TargetType)
        return (type == PageType2.MallSalePageCategory || type == PageType2.ShopSalePageCategory) &&
            !AppConfig.instance.isRetailStoreEnabled &&
            target.CustomField1.trim().toIntOrNull() != null
    }

    override fun buildRouteMeta(
        target: NotifyMessage,
        context: Context,
    ): RouteMeta {
        val type = PageType2.from(target.TargetType)
        // Any type other than MallSalePageCategory is treated as Shop; matches already limits it
        // to the two category types.
        val categoryType = if (type == PageType2.MallSalePageCategory) SalePageCategoryType.Mall else SalePageCategoryType.Shop
        // CustomField1 holds a decimal integer after trimming; matches takes no other value.
        return CouponRouteFactory.instance.routeToContentFull(
            "com.torlanix.base.router.args.TelreMexFragment",
            TelreMexFragmentArgs(categoryId = target.CustomField1.trim().toInt(), categoryType = categoryType).toBundle()
        )
    }

    override fun targetType(): KClass<NotifyMessage> = NotifyMessage::class

}
