/*
 * Rebuilds the single nullable token argument of a third-party phone verification screen from a
 * Bundle. The token key must be present, which is checked through BundleUtils, but it may hold
 * null; if the key is absent, fromBundle throws IllegalArgumentException.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class LoginThirdPartyPhoneVerifyFragmentArgs public constructor(
  public val token: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginThirdPartyPhoneVerifyFragmentArgs {
      if (!BundleUtils.hasBundleKey(args, "args", LoginThirdPartyPhoneVerifyFragmentArgs::class.java,
          "token")) {
        throw IllegalArgumentException("required argument token is missing ")
      }
      val token = args.getValue(String::class.java, "token")
      return LoginThirdPartyPhoneVerifyFragmentArgs(token)
    }
  }
}
