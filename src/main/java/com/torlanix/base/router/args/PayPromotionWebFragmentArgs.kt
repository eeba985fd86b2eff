/*
 * Holds a required target URL and a shopping cart flag for a promotion web screen, stored in a
 * Bundle under keys matching the field names.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class PayPromotionWebFragmentArgs(
    val targetUrl: String,
    val isFromShoppingCart: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayPromotionWebFragmentArgs {
            return PayPromotionWebFragmentArgs(
                bundle.getArg<String>("targetUrl"),
                bundle.getArgOrNull<Boolean>("isFromShoppingCart") ?: true,
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("targetUrl", targetUrl)
            this.putArg("isFromShoppingCart", isFromShoppingCart)
        }
    }
}
