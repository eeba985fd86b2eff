/*
 * Passes a shop id to a location list screen through a Bundle, falling back to
 * AppConfig.instance.shopId when no id is given.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import app.config2.AppConfig
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class O2OLocationListFragmentArgs(
    val shopId: Int = AppConfig.instance.shopId,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): O2OLocationListFragmentArgs {
            return O2OLocationListFragmentArgs(
                bundle.getArgOrNull<Int>("shopId") ?: AppConfig.instance.shopId,
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("shopId", shopId)
        }
    }
}
