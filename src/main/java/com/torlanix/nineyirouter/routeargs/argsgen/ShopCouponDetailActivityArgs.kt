package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getBundleValue
import navargs.BundleArgs

data class ShopCouponDetailActivityArgs(val couponId: Long, val isTakeDirect: Boolean) : BundleArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): ShopCouponDetailActivityArgs {
            // couponId gates the whole parse: without it nothing else is read and the outer else
            // throws.
            return if (BundleUtils.hasBundleKey(args, "args", ShopCouponDetailActivityArgs::class.java, "couponId")) {
                // A present but null couponId is rejected separately from a missing one, so the
                // two error messages differ.
                val couponId: Long = getBundleValue<Long>(
                    args,
                    Long::class.javaPrimitiveType,
                    "couponId",
                ) ?: throw IllegalArgumentException("required argument couponId should not be null ")

                // isTakeDirect is checked with a plain containsKey on the bundle itself, unlike
                // couponId, which goes through BundleUtils.
                val isTakeDirect: Boolean = if (args.containsKey("isTakeDirect")) {
                    getBundleValue<Boolean>(
                        args,
                        Boolean::class.javaPrimitiveType,
                        "isTakeDirect",
                    ) ?: throw IllegalArgumentException("required argument isTakeDirect should not be null ")
                } else {
                    throw IllegalArgumentException("required argument isTakeDirect is missing ")
                }

                // Both values are non-null here because every other path has thrown.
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
