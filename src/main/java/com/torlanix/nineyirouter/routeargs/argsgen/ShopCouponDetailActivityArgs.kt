/*
 * Builds a ShopCouponDetailActivityArgs from a Bundle. Both couponId and isTakeDirect are required
 * and must be non-null. Each failure throws IllegalArgumentException with its own message.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class ShopCouponDetailActivityArgs(val couponId: Long, val isTakeDirect: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): ShopCouponDetailActivityArgs {
            // couponId is checked first, so when both keys are absent the error names couponId.
            return if (BundleUtils.hasBundleKey(args, "args", ShopCouponDetailActivityArgs::class.java, "couponId")) {
                // If the key is present but getValue yields null, the elvis operator throws
                // instead of building the args.
                val couponId: Long = args.getValue<Long>(Long::class.java,
                    "couponId",
                ) ?: throw IllegalArgumentException("required argument couponId should not be null ")

                // isTakeDirect is tested with a plain containsKey. couponId goes through
                // BundleUtils.hasBundleKey instead.
                val isTakeDirect: Boolean = if (args.containsKey("isTakeDirect")) {
                    args.getValue<Boolean>(Boolean::class.java,
                        "isTakeDirect",
                    ) ?: throw IllegalArgumentException("required argument isTakeDirect should not be null ")
                } else {
                    throw IllegalArgumentException("required argument isTakeDirect is missing ")
                }

                ShopCouponDetailActivityArgs(
                    couponId = couponId,
                    isTakeDirect = isTakeDirect,
                )
            } else {
                throw IllegalArgumentException("required argument couponId is missing ")
            }
        }
    }
}
