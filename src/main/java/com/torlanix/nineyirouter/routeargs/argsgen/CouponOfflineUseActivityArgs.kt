/*
 * Builds CouponOfflineUseActivityArgs from a Bundle with four required keys, checked in order:
 * couponId, slaveId, from, couponType. The two Long ids must also be non-null, while from and
 * couponType keep a null value as null. For example, couponId=1, slaveId=2, from=null and
 * couponType="x" gives args(1, 2, null, "x").
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.getValue
import app.route.args.BundleUtils
import kotlin.jvm.JvmStatic

data class CouponOfflineUseActivityArgs(
    val couponId: Long,
    val slaveId: Long,
    val from: String?,
    val couponType: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): CouponOfflineUseActivityArgs {
            var from: String?
            var couponType: String?
            if (!BundleUtils.hasBundleKey(args, "args", CouponOfflineUseActivityArgs::class.java, "couponId")) {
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
            // A present key holding null is accepted here, unlike couponId and slaveId.
            from = args.getValue(String::class.java, "from")
            // If this key is absent, the call throws "required argument couponType is missing"
            // even when every other value is valid.
            if (!args.containsKey("couponType")) {
                throw IllegalArgumentException("required argument couponType is missing ")
            }
            couponType = args.getValue(String::class.java, "couponType")
            return CouponOfflineUseActivityArgs(couponId, slaveId, from, couponType)
        }
    }
}
