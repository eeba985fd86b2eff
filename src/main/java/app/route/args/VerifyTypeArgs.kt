/*
 * Bundle supplier: each invoke builds a new Bundle holding verifyType under "verifyType".
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class VerifyTypeArgs(val verifyType: String) : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putArg("verifyType", verifyType)
        }
    }
}
