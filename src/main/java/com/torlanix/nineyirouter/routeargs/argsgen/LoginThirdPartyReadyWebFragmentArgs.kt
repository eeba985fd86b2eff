/*
 * Rebuilds the web screen's optional extraUrl from a Bundle. The null default applies only to
 * direct construction: fromBundle still requires the extraUrl key, checked through BundleUtils,
 * and throws IllegalArgumentException without it, though a null value is accepted.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class LoginThirdPartyReadyWebFragmentArgs(
  public val extraUrl: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginThirdPartyReadyWebFragmentArgs {
      if (!BundleUtils.hasBundleKey(args, "args", LoginThirdPartyReadyWebFragmentArgs::class.java,
          "extraUrl")) {
        throw IllegalArgumentException("required argument extraUrl is missing ")
      }
      val extraUrl = args.getValue(String::class.java, "extraUrl")
      return LoginThirdPartyReadyWebFragmentArgs(extraUrl)
    }
  }
}
