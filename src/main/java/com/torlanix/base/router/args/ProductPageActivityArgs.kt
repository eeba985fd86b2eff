/*
 * Bundles a product page's arguments: a required sale page id, three optional strings and a
 * shopping cart flag. fromBundle and toBundle use the same five keys, so a Bundle written by
 * toBundle carries every field back.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class ProductPageActivityArgs(
    val salePageId: Int,
    val salePageCode: String?,
    val salePageKindDef: String?,
    val searchText: String?,
    val isShoppingCart: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPageActivityArgs {
            return ProductPageActivityArgs(
                bundle.getArg<Int>("salePageId"),
                bundle.getArgOrNull<String?>("salePageCode"),
                bundle.getArgOrNull<String?>("salePageKindDef"),
                bundle.getArgOrNull<String?>("searchText"),
                bundle.getArg<Boolean>("isShoppingCart"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("salePageId", salePageId)
            this.putArg("salePageCode", salePageCode)
            this.putArg("salePageKindDef", salePageKindDef)
            this.putArg("searchText", searchText)
            this.putArg("isShoppingCart", isShoppingCart)
        }
    }
}
