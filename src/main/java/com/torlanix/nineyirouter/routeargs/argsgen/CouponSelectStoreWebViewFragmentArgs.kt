/*
 * Rebuilds the couponJsonStr and extraUrl arguments from a Bundle. couponJsonStr must be present,
 * which is checked through BundleUtils.hasBundleKey with the "args" key and this class, and must
 * be non-null. extraUrl only has to be present.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class CouponSelectStoreWebViewFragmentArgs (
		val couponJsonStr: String,
		val extraUrl: String?,
	) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): CouponSelectStoreWebViewFragmentArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", CouponSelectStoreWebViewFragmentArgs::class.java, "couponJsonStr")) {
				throw IllegalArgumentException("required argument couponJsonStr is missing ")
			}
			val couponJsonStr = _args.getValue(String::class.java, "couponJsonStr")
			if (couponJsonStr == null) {
				throw IllegalArgumentException("required argument couponJsonStr should not be null ")
			}
			// The key must exist even when its value is null: a bundle storing extraUrl as null
			// yields extraUrl = null, while a bundle without the key throws here.
			if (!_args.containsKey("extraUrl")) {
				throw IllegalArgumentException("required argument extraUrl is missing ")
			}
			val extraUrl = _args.getValue(String::class.java, "extraUrl")
			return CouponSelectStoreWebViewFragmentArgs(
				couponJsonStr = couponJsonStr,
				extraUrl = extraUrl,
			)
		}
	}
}
