/*
 * Rebuilds the arguments of a login main activity from a Bundle, including a RouteMeta destination
 * and a nested Bundle of further arguments. fromBundle checks the six keys in order and throws
 * IllegalArgumentException at the first missing one. Every field is nullable, so keys that are
 * present but hold null are accepted.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import com.torlanix.nineyirouter.RouteMeta
import androidx.navigation.NavArgs

/**
 * The null defaults apply only when the class is built directly; fromBundle still requires every
 * key to be present.
 */
data class LoginMainActivityArgs(
  public val afterfDestination: RouteMeta? = null,
  public val realFragmentName: String? = null,
  public val realScheme: String? = null,
  public val realArguments: Bundle? = null,
  public val authToken: String? = null,
  public val redirectUrl: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginMainActivityArgs {
      // Only this first key goes through BundleUtils; the later five are checked with containsKey.
      if (!BundleUtils.hasBundleKey(args, "args", LoginMainActivityArgs::class.java,
          "afterfDestination")) {
        throw IllegalArgumentException("required argument afterfDestination is missing ")
      }
      val afterfDestination = args.getValue(RouteMeta::class.java, "afterfDestination")
      if (!args.containsKey("realFragmentName")) {
        throw IllegalArgumentException("required argument realFragmentName is missing ")
      }
      val realFragmentName = args.getValue(String::class.java, "realFragmentName")
      if (!args.containsKey("realScheme")) {
        throw IllegalArgumentException("required argument realScheme is missing ")
      }
      val realScheme = args.getValue(String::class.java, "realScheme")
      if (!args.containsKey("realArguments")) {
        throw IllegalArgumentException("required argument realArguments is missing ")
      }
      // realArguments is read as a single Bundle, and its own keys are not checked here.
      val realArguments = args.getValue(Bundle::class.java, "realArguments")
      if (!args.containsKey("authToken")) {
        throw IllegalArgumentException("required argument authToken is missing ")
      }
      val authToken = args.getValue(String::class.java, "authToken")
      if (!args.containsKey("redirectUrl")) {
        throw IllegalArgumentException("required argument redirectUrl is missing ")
      }
      val redirectUrl = args.getValue(String::class.java, "redirectUrl")
      return LoginMainActivityArgs(afterfDestination, realFragmentName, realScheme, realArguments,
          authToken, redirectUrl)
    }
  }
}
