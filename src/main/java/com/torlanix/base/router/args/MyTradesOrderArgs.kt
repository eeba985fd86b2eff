/*
 * Carries an optional target URL between screens, writing it to a Bundle under "targetUrl" and
 * rebuilding the args from such a Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArgOrNull
import bundleargs.putArg
import navargs.NavArgs

data class MyTradesOrderArgs(
    val targetUrl: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTradesOrderArgs {
            return MyTradesOrderArgs(
                bundle.getArgOrNull<String?>("targetUrl"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("targetUrl", targetUrl)
        }
    }
}
