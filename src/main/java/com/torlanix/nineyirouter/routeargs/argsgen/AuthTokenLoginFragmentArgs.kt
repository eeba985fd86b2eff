/*
 * Reads two required String arguments, redirectUrl and authToken, from a Bundle into an immutable
 * holder. A missing key and a null value each throw IllegalArgumentException with a different
 * message naming the argument.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.getValue
import app.route.args.BundleUtils
import kotlin.jvm.JvmStatic

data class AuthTokenLoginFragmentArgs(
    val redirectUrl: String,
    val authToken: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): AuthTokenLoginFragmentArgs {
            // Only this first key goes through BundleUtils.hasBundleKey, with the "args" name and
            // the holder class; the second key is checked with plain containsKey.
            if (!BundleUtils.hasBundleKey(args, "args", AuthTokenLoginFragmentArgs::class.java, "redirectUrl")) {
                throw IllegalArgumentException("required argument redirectUrl is missing ")
            }
            // A present key holding null still fails here, with the "should not be null" message
            // instead of "missing".
            val redirectUrl: String = args.getValue(String::class.java, "redirectUrl") ?: throw IllegalArgumentException("required argument redirectUrl should not be null ")
            if (!args.containsKey("authToken")) {
                throw IllegalArgumentException("required argument authToken is missing ")
            }
            val authToken: String = args.getValue(String::class.java, "authToken") ?: throw IllegalArgumentException("required argument authToken should not be null ")
            return AuthTokenLoginFragmentArgs(
                redirectUrl,
                authToken,
            )
        }
    }
}
