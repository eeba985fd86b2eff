/*
 * Passes one required URL to a web fragment under the key "extraUrl", read with getArg as it is
 * non-null.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.putArg
import navargs.NavArgs

data class PxWebFragmentArgs(
    val extraUrl: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PxWebFragmentArgs {
            return PxWebFragmentArgs(
                bundle.getArg<String>("extraUrl"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("extraUrl", extraUrl)
        }
    }
}
