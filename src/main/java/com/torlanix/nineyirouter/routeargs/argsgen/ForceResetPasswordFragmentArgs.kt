/*
 * Rebuilds countryCode, countryProfileId, phoneNumber and shopId from a Bundle, each required and
 * non-null. They are checked in declaration order, so the first failing key is the one named in
 * the thrown IllegalArgumentException. Only countryCode is checked through
 * BundleUtils.hasBundleKey with the "args" key and this class; the other three use
 * Bundle.containsKey.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class ForceResetPasswordFragmentArgs (
		val countryCode: String,
		val countryProfileId: Int,
		val phoneNumber: String,
		val shopId: Int,
	) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): ForceResetPasswordFragmentArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", ForceResetPasswordFragmentArgs::class.java, "countryCode")) {
				throw IllegalArgumentException("required argument countryCode is missing ")
			}
			val countryCode = _args.getValue(String::class.java, "countryCode")
			if (countryCode == null) {
				throw IllegalArgumentException("required argument countryCode should not be null ")
			}
			if (!_args.containsKey("countryProfileId")) {
				throw IllegalArgumentException("required argument countryProfileId is missing ")
			}
			// The null check after this read lets the compiler smart-cast the result to the
			// non-null Int that the constructor expects.
			val countryProfileId = _args.getValue(Int::class.java, "countryProfileId")
			if (countryProfileId == null) {
				throw IllegalArgumentException("required argument countryProfileId should not be null ")
			}
			if (!_args.containsKey("phoneNumber")) {
				throw IllegalArgumentException("required argument phoneNumber is missing ")
			}
			val phoneNumber = _args.getValue(String::class.java, "phoneNumber")
			if (phoneNumber == null) {
				throw IllegalArgumentException("required argument phoneNumber should not be null ")
			}
			// For example, a bundle with countryCode, countryProfileId 3 and phoneNumber but
			// shopId stored as null passes this containsKey test. It then throws "required
			// argument shopId should not be null".
			if (!_args.containsKey("shopId")) {
				throw IllegalArgumentException("required argument shopId is missing ")
			}
			val shopId = _args.getValue(Int::class.java, "shopId")
			if (shopId == null) {
				throw IllegalArgumentException("required argument shopId should not be null ")
			}
			return ForceResetPasswordFragmentArgs(
				countryCode = countryCode,
				countryProfileId = countryProfileId,
				phoneNumber = phoneNumber,
				shopId = shopId,
			)
		}
	}
}
