/*
 * Builds a MyCouponTabFragmentArgs from a Bundle. BundleUtils.hasBundleKey is asked about
 * "subTab", and it is also given "args" and this class. If it answers false, fromBundle throws
 * IllegalArgumentException. If it answers true, the value is read with getValue and may be null,
 * since subTab is nullable.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class MyCouponTabFragmentArgs(val subTab: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): MyCouponTabFragmentArgs {
            return if (BundleUtils.hasBundleKey(args, "args", MyCouponTabFragmentArgs::class.java, "subTab")) {
                MyCouponTabFragmentArgs(
                    subTab = args.getValue<String>(String::class.java, "subTab"),
                )
            } else {
                throw IllegalArgumentException("required argument subTab is missing ")
            }
        }
    }
}
