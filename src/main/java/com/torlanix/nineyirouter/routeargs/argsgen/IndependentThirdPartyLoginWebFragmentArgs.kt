/*
 * Rebuilds the extras bundle and the isFromAuthPage flag from a Bundle. Both keys must be present;
 * extras may be null, but isFromAuthPage may not. extras' presence is checked through
 * BundleUtils.hasBundleKey with the "args" key and this class.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class IndependentThirdPartyLoginWebFragmentArgs (
		val extras: Bundle?,
		val isFromAuthPage: Boolean,
	) : NavArgs {
	/**
	 * Supplies extras = null and isFromAuthPage = false for callers that construct the args
	 * directly. fromBundle does not fall back to these values and throws when either key is
	 * absent.
	 */
	constructor() : this(
		extras = null,
		isFromAuthPage = false,
	)
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): IndependentThirdPartyLoginWebFragmentArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", IndependentThirdPartyLoginWebFragmentArgs::class.java, "extras")) {
				throw IllegalArgumentException("required argument extras is missing ")
			}
			val extras = _args.getValue(Bundle::class.java, "extras")
			if (!_args.containsKey("isFromAuthPage")) {
				throw IllegalArgumentException("required argument isFromAuthPage is missing ")
			}
			val isFromAuthPage = _args.getValue(Boolean::class.java, "isFromAuthPage")
			if (isFromAuthPage == null) {
				throw IllegalArgumentException("required argument isFromAuthPage should not be null ")
			}
			return IndependentThirdPartyLoginWebFragmentArgs(
				extras = extras,
				isFromAuthPage = isFromAuthPage,
			)
		}
	}
}
