/*
 * Builds a ShopCouponUsingFragmentArgs from a Bundle. couponId, isAlreadyUsed and couponType are
 * read in that order, and the first problem found throws IllegalArgumentException. All three keys
 * must exist, but only the first two must hold non-null values.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class ShopCouponUsingFragmentArgs(val couponId: Long, val isAlreadyUsed: Boolean, val couponType: String?) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): ShopCouponUsingFragmentArgs {
            // Only couponId goes through BundleUtils.hasBundleKey. The other two keys are tested
            // with containsKey.
            return if (BundleUtils.hasBundleKey(args, "args", ShopCouponUsingFragmentArgs::class.java, "couponId")) {
                val couponId: Long = args.getValue<Long>(Long::class.java,
                    "couponId",
                ) ?: throw IllegalArgumentException("required argument couponId should not be null ")

                // Gives two different errors: no key at all gives "is missing", while a key that
                // holds null gives "should not be null".
                val isAlreadyUsed: Boolean = if (args.containsKey("isAlreadyUsed")) {
                    args.getValue<Boolean>(Boolean::class.java,
                        "isAlreadyUsed",
                    ) ?: throw IllegalArgumentException("required argument isAlreadyUsed should not be null ")
                } else {
                    throw IllegalArgumentException("required argument isAlreadyUsed is missing ")
                }

                // A couponType key that holds null is accepted and yields couponType == null.
                // Leaving the key out entirely throws.
                val couponType: String? = if (args.containsKey("couponType")) {
                    args.getValue<String>(String::class.java,
                        "couponType",
                    )
                } else {
                    throw IllegalArgumentException("required argument couponType is missing ")
                }

                ShopCouponUsingFragmentArgs(
                    couponId = couponId,
                    isAlreadyUsed = isAlreadyUsed,
                    couponType = couponType,
                )
            } else {
                throw IllegalArgumentException("required argument couponId is missing ")
            }
        }
    }
}
