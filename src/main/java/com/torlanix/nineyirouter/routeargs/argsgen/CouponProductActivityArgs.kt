/*
 * Rebuilds the couponId, slaveId and from arguments from a Bundle. It checks them in declaration
 * order and throws IllegalArgumentException at the first one that is absent or null. Only
 * couponId's presence is tested through BundleUtils.hasBundleKey with the "args" key and this
 * class; the other two use Bundle.containsKey.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class CouponProductActivityArgs (
		val couponId: Long,
		val slaveId: Long,
		val from: String,
	) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): CouponProductActivityArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", CouponProductActivityArgs::class.java, "couponId")) {
				throw IllegalArgumentException("required argument couponId is missing ")
			}
			val couponId = _args.getValue(Long::class.java, "couponId")
			if (couponId == null) {
				throw IllegalArgumentException("required argument couponId should not be null ")
			}
			if (!_args.containsKey("slaveId")) {
				throw IllegalArgumentException("required argument slaveId is missing ")
			}
			val slaveId = _args.getValue(Long::class.java, "slaveId")
			if (slaveId == null) {
				throw IllegalArgumentException("required argument slaveId should not be null ")
			}
			// For example, a bundle holding couponId 5 and slaveId 7 but no from key gets this far
			// and throws "required argument from is missing".
			if (!_args.containsKey("from")) {
				throw IllegalArgumentException("required argument from is missing ")
			}
			val from = _args.getValue(String::class.java, "from")
			if (from == null) {
				throw IllegalArgumentException("required argument from should not be null ")
			}
			return CouponProductActivityArgs(
				couponId = couponId,
				slaveId = slaveId,
				from = from,
			)
		}
	}
}
