/*
 * Rebuilds the three arguments of the login password screen from a Bundle. fromBundle checks each
 * key in order and throws IllegalArgumentException when a key is missing or its value reads as
 * null, since no field is nullable. For example, a Bundle with countryCode and phoneNumber but no
 * countryProfileId fails at the second check.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class LoginPasswordFragmentArgs public constructor(
  public val countryCode: String,
  public val countryProfileId: Int,
  public val phoneNumber: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginPasswordFragmentArgs {
      // The first key is checked through BundleUtils rather than with containsKey.
      if (!BundleUtils.hasBundleKey(args, "args", LoginPasswordFragmentArgs::class.java,
          "countryCode")) {
        throw IllegalArgumentException("required argument countryCode is missing ")
      }
      val countryCode = args.getValue(String::class.java, "countryCode")
          ?: throw IllegalArgumentException("required argument countryCode should not be null ")
      if (!args.containsKey("countryProfileId")) {
        throw IllegalArgumentException("required argument countryProfileId is missing ")
      }
      // countryProfileId has no zero fallback; a null result throws instead.
      val countryProfileId = args.getValue(Int::class.java, "countryProfileId")
          ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
      if (!args.containsKey("phoneNumber")) {
        throw IllegalArgumentException("required argument phoneNumber is missing ")
      }
      val phoneNumber = args.getValue(String::class.java, "phoneNumber")
          ?: throw IllegalArgumentException("required argument phoneNumber should not be null ")
      return LoginPasswordFragmentArgs(countryCode, countryProfileId, phoneNumber)
    }
  }
}
