package app.route.args

import android.os.Bundle
import bundleutil.putBundleValue

/**
 * Builds a fresh bundle on every call, holding only verifyType.
 */
class VerifyTypeArgs(val verifyType: String) : () -> Bundle {
    override fun invoke(): Bundle {
        return Bundle().apply {
            putBundleValue(verifyType, "verifyType")
        }
    }
}
