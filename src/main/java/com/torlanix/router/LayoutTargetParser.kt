package com.torlanix.router

import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTargetInfo
import app.route.ListMode

object LayoutTargetParser {
    /**
     * Expects at least 7 characters and reads the one at index 6. A shorter string throws; an
     * unknown character falls back to s.
     */
    fun parseTargetType(info: LayoutTargetInfo?): ListMode? = info?.targetProperty
        ?.let { listMode ->
            ListMode.getListMode(listMode.substring(6, 7))
        }

    /**
     * Reads the character at index 2. valueOf throws if no constant has that name, and there is no
     * fallback here.
     */
    fun parseOrderType(info: LayoutTargetInfo?): SalePageOrderType? = info?.targetProperty?.let { orderType ->
        SalePageOrderType.valueOf(orderType.substring(2, 3))
    }

    val layoutDeterminers = listOf(
        TelreMexMallLayoutTemplateDeterminer,
        TelreMexShopLayoutTemplateDeterminer,
        O2OLocationListShopLayoutTemplateDeterminer,
        ProductPageLayoutDeterminer,
    )
}
