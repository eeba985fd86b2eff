/*
 * Builds CouponMainActivityArgs from a Bundle. Both the mainTab and subTab keys must exist, yet
 * either value may be null. A Bundle holding only subTab fails on mainTab first.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.getValue
import app.route.args.BundleUtils
import kotlin.jvm.JvmStatic

data class CouponMainActivityArgs(
    val mainTab: String?,
    val subTab: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): CouponMainActivityArgs {
            var mainTab: String?
            var subTab: String?
            if (!BundleUtils.hasBundleKey(args, "args", CouponMainActivityArgs::class.java, "mainTab")) {
                throw IllegalArgumentException("required argument mainTab is missing ")
            }
            mainTab = args.getValue(String::class.java, "mainTab")
            if (!args.containsKey("subTab")) {
                throw IllegalArgumentException("required argument subTab is missing ")
            }
            // Unlike the Long ids in the other argument classes, a null value is accepted here.
            subTab = args.getValue(String::class.java, "subTab")
            return CouponMainActivityArgs(mainTab, subTab)
        }
    }
}
