/*
 * Wraps one required pay-later type string for navigation, writing it to and reading it from a
 * Bundle under "payLaterType".
 */
package com.torlanix.base.router.args

import android.os.Bundle
import bundleargs.getArg
import bundleargs.putArg
import navargs.NavArgs

class PayLaterDeclarationFragmentArgs(
    val payLaterType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayLaterDeclarationFragmentArgs {
            return PayLaterDeclarationFragmentArgs(
                bundle.getArg<String>("payLaterType"),
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            this.putArg("payLaterType", payLaterType)
        }
    }
}
