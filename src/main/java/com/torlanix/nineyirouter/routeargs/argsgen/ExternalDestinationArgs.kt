/*
 * Rebuilds dataUrl, flags, requestCode, action and extras from a Bundle, validating them in that
 * order so the thrown IllegalArgumentException names the first failing key. dataUrl's presence
 * goes through BundleUtils.hasBundleKey with the "args" key and this class; the rest use
 * Bundle.containsKey. Every key must be present, and every value except extras must be non-null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class ExternalDestinationArgs (
		val dataUrl: String,
		val flags: Int,
		val requestCode: Int,
		val action: String,
		val extras: Bundle?,
	) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(args: Bundle): ExternalDestinationArgs {
			val _args = args
			if (!BundleUtils.hasBundleKey(args, "args", ExternalDestinationArgs::class.java, "dataUrl")) {
				throw IllegalArgumentException("required argument dataUrl is missing ")
			}
			val dataUrl = _args.getValue(String::class.java, "dataUrl")
			if (dataUrl == null) {
				throw IllegalArgumentException("required argument dataUrl should not be null ")
			}
			if (!_args.containsKey("flags")) {
				throw IllegalArgumentException("required argument flags is missing ")
			}
			// flags and requestCode are read with Int::class.java. A null result from getValue
			// raises an exception here instead of falling back to a default such as 0.
			val flags = _args.getValue(Int::class.java, "flags")
			if (flags == null) {
				throw IllegalArgumentException("required argument flags should not be null ")
			}
			if (!_args.containsKey("requestCode")) {
				throw IllegalArgumentException("required argument requestCode is missing ")
			}
			val requestCode = _args.getValue(Int::class.java, "requestCode")
			if (requestCode == null) {
				throw IllegalArgumentException("required argument requestCode should not be null ")
			}
			if (!_args.containsKey("action")) {
				throw IllegalArgumentException("required argument action is missing ")
			}
			val action = _args.getValue(String::class.java, "action")
			if (action == null) {
				throw IllegalArgumentException("required argument action should not be null ")
			}
			// extras may be null, but its key must still exist. A bundle with every other argument
			// and no extras key throws here.
			if (!_args.containsKey("extras")) {
				throw IllegalArgumentException("required argument extras is missing ")
			}
			val extras = _args.getValue(Bundle::class.java, "extras")
			return ExternalDestinationArgs(
				dataUrl = dataUrl,
				flags = flags,
				requestCode = requestCode,
				action = action,
				extras = extras,
			)
		}
	}
}
