/*
 * Packs the optional shipping type into a Bundle under the key "shippingType" and rebuilds the
 * args from such a Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class SearchPageActivityArgs(
    val shippingType: String? = null,
) : NavArgs {
    override fun toBundle(): Bundle = Bundle().also {
        it.putArg<String>(
            key = "shippingType",
            value = this.shippingType,
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): SearchPageActivityArgs = let {
            val shippingType = bundle?.getArgOrNull<String>(
                key = "shippingType",
            )
            SearchPageActivityArgs(
                shippingType = shippingType,
            )
        }
    }
}
