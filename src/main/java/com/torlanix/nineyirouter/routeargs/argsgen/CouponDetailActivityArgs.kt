/*
 * Builds CouponDetailActivityArgs from a Bundle with three required, non-null values: the Long
 * couponId and slaveId, and the String from. Keys are checked in the order couponId, slaveId,
 * from, so the first missing or null one decides the message. For example, a Bundle holding only
 * couponId fails with "required argument slaveId is missing".
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.getValue
import app.route.args.BundleUtils
import kotlin.jvm.JvmStatic

data class CouponDetailActivityArgs(
    val couponId: Long,
    val slaveId: Long,
    val from: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): CouponDetailActivityArgs {
            // Only couponId is checked through BundleUtils.hasBundleKey; the later keys use
            // containsKey directly on args.
            if (!BundleUtils.hasBundleKey(args, "args", CouponDetailActivityArgs::class.java, "couponId")) {
                throw IllegalArgumentException("required argument couponId is missing ")
            }
            val couponId: Long = args.getValue(Long::class.java, "couponId") ?: throw IllegalArgumentException("required argument couponId should not be null ")
            if (!args.containsKey("slaveId")) {
                throw IllegalArgumentException("required argument slaveId is missing ")
            }
            val slaveId: Long = args.getValue(Long::class.java, "slaveId") ?: throw IllegalArgumentException("required argument slaveId should not be null ")
            if (!args.containsKey("from")) {
                throw IllegalArgumentException("required argument from is missing ")
            }
            val from: String = args.getValue(String::class.java, "from") ?: throw IllegalArgumentException("required argument from should not be null ")
            return CouponDetailActivityArgs(couponId, slaveId, from)
        }
    }
}
