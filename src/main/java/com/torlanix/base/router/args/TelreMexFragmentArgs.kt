/*
 * Converts the sale page list's arguments to and from a Bundle. toBundle writes all eight
 * properties, one putArg per key. The companion's fromBundle reads the same keys back and passes
 * every value to the constructor by name. The constructor defaults therefore apply only to callers
 * that build the object directly, because fromBundle always supplies each argument itself.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import app.config2.AppConfig
import bundleargs.getArg
import bundleargs.getArgOrNull
import bundleargs.putArg
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.utils.SalePageProductFilterArgument
import app.route.ListMode
import navargs.NavArgs

/**
 * Navigation arguments for the sale page list, written to and read from a Bundle under
 * "com.torlanix.extra." keys. Every key must match between toBundle and fromBundle, or a round trip
 * loses the value.
 */
data class TelreMexFragmentArgs @JvmOverloads constructor(
    val historyMode: Boolean = false,
    val categoryId: Int,
    val categoryType: SalePageCategoryType,
    val listMode: ListMode? = null,
    val orderBy: String? = null,
    val shopId: Int = AppConfig.instance.shopId,
    val fromMainTab: Boolean = false,
    val filterArguments: SalePageProductFilterArgument? = null,
) : NavArgs {
    override fun toBundle(): Bundle = Bundle().also {
        it.putArg(
            key = "com.torlanix.extra.historyMode",
            value = this.historyMode,
        )
        it.putArg(
            key = "com.torlanix.extra.categoryId",
            value = this.categoryId,
        )
        it.putArg(
            key = "com.torlanix.extra.categoryType",
            value = this.categoryType,
        )
        it.putArg<ListMode>(
            key = "com.torlanix.extra.listMode",
            value = this.listMode,
        )
        it.putArg<String>(
            key = "com.torlanix.extra.orderBy",
            value = this.orderBy,
        )
        it.putArg(
            key = "com.torlanix.extra.shopId",
            value = this.shopId,
        )
        it.putArg(
            key = "com.torlanix.extra.fromMainTab",
            value = this.fromMainTab,
        )
        // The filter argument is stored under "productFilterTags" rather than a key named after
        // the property. fromBundle reads that same key, so the two strings must change together.
        it.putArg<SalePageProductFilterArgument>(
            key = "com.torlanix.extra.productFilterTags",
            value = this.filterArguments,
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelreMexFragmentArgs = let {
            val historyMode = bundle.getArg<Boolean>(
                key = "com.torlanix.extra.historyMode",
            )
            val categoryId = bundle.getArg<Int>(
                key = "com.torlanix.extra.categoryId",
            )
            val categoryType = bundle.getArg<SalePageCategoryType>(
                key = "com.torlanix.extra.categoryType",
            )
            val listMode = bundle.getArgOrNull<ListMode>(
                key = "com.torlanix.extra.listMode",
            )

            val orderBy = bundle.getArgOrNull<String>(
                key = "com.torlanix.extra.orderBy",
            )
            // shopId is taken from the bundle here, so the AppConfig default is not consulted on
            // this path. A bundle made by toBundle already holds whatever shopId the original
            // instance had, for example the config value read when that instance was constructed.
            val shopId = bundle.getArg<Int>(
                key = "com.torlanix.extra.shopId",
            )
            val fromMainTab = bundle.getArg<Boolean>(
                key = "com.torlanix.extra.fromMainTab",
            )
            val filterArguments = bundle.getArgOrNull<SalePageProductFilterArgument>(
                key = "com.torlanix.extra.productFilterTags",
            )

            // Named arguments keep each value on its own parameter, even though several parameters
            // share the Int and Boolean types.
            TelreMexFragmentArgs(
                historyMode = historyMode,
                categoryId = categoryId,
                categoryType = categoryType,
                listMode = listMode,
                orderBy = orderBy,
                shopId = shopId,
                fromMainTab = fromMainTab,
                filterArguments = filterArguments,
            )
        }
    }
}
