/*
 * Rebuilds the single fdl string argument from a Bundle. It confirms the key through
 * BundleUtils.hasBundleKey with the "args" key and this class, and throws IllegalArgumentException
 * when the key is missing or its value is null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class FDLDestinationArgs (
		val fdl: String,
	) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): FDLDestinationArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", FDLDestinationArgs::class.java, "fdl")) {
				throw IllegalArgumentException("required argument fdl is missing ")
			}
			val fdl = _args.getValue(String::class.java, "fdl")
			if (fdl == null) {
				throw IllegalArgumentException("required argument fdl should not be null ")
			}
			return FDLDestinationArgs(
				fdl = fdl,
			)
		}
	}
}
