/*
 * Builds a new Bundle per invoke with the non-null couponJsonStr and the nullable extraUrl, each
 * under its property name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class CouponJsonBundle(private val couponJsonStr: String, private val extraUrl: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, couponJsonStr, "couponJsonStr")
        String::class.java.putArg(this, extraUrl, "extraUrl")
    }
}
