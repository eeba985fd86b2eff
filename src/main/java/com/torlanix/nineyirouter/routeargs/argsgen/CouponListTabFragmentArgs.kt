/*
 * Builds CouponListTabFragmentArgs from a Bundle. The subTab key must be present, but a null value
 * is passed through as a null subTab.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.getValue
import app.route.args.BundleUtils
import kotlin.jvm.JvmStatic

data class CouponListTabFragmentArgs(
    val subTab: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): CouponListTabFragmentArgs {
            // This initial null is always overwritten below.
            var subTab: String? = null
            if (!BundleUtils.hasBundleKey(args, "args", CouponListTabFragmentArgs::class.java, "subTab")) {
                throw IllegalArgumentException("required argument subTab is missing ")
            }
            subTab = args.getValue(String::class.java, "subTab")
            return CouponListTabFragmentArgs(subTab)
        }
    }
}
