/*
 * Rebuilds the registration screen's arguments from a Bundle: country code, country profile id,
 * phone number and two flow flags. fromBundle reads the five keys in declaration order and throws
 * IllegalArgumentException at the first one that is missing or reads as null, because no field is
 * nullable. Unlike the checksum arguments, countryCode and phoneNumber here must hold a value.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class LoginRegisterFragmentArgs public constructor(
  public val countryCode: String,
  public val countryProfileId: Int,
  public val phoneNumber: String,
  public val fromResetFlow: Boolean,
  public val isOpenFlow: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginRegisterFragmentArgs {
      // The first key is tested through BundleUtils with the "args" name and this class; the later
      // keys use containsKey.
      if (!BundleUtils.hasBundleKey(args, "args", LoginRegisterFragmentArgs::class.java,
          "countryCode")) {
        throw IllegalArgumentException("required argument countryCode is missing ")
      }
      // A countryCode key that is present but reads as null throws here, with the "should not be
      // null" message rather than "is missing".
      val countryCode = args.getValue(String::class.java, "countryCode")
          ?: throw IllegalArgumentException("required argument countryCode should not be null ")
      if (!args.containsKey("countryProfileId")) {
        throw IllegalArgumentException("required argument countryProfileId is missing ")
      }
      // Int::class.java is nullable, so a null result gets its own exception.
      val countryProfileId = args.getValue(Int::class.java, "countryProfileId")
          ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
      if (!args.containsKey("phoneNumber")) {
        throw IllegalArgumentException("required argument phoneNumber is missing ")
      }
      val phoneNumber = args.getValue(String::class.java, "phoneNumber")
          ?: throw IllegalArgumentException("required argument phoneNumber should not be null ")
      if (!args.containsKey("fromResetFlow")) {
        throw IllegalArgumentException("required argument fromResetFlow is missing ")
      }
      // Both flags must be stored explicitly; a null result throws rather than falling back to
      // false.
      val fromResetFlow = args.getValue(Boolean::class.java, "fromResetFlow")
              ?: throw IllegalArgumentException("required argument fromResetFlow should not be null ")
      if (!args.containsKey("isOpenFlow")) {
        throw IllegalArgumentException("required argument isOpenFlow is missing ")
      }
      val isOpenFlow = args.getValue(Boolean::class.java, "isOpenFlow")
              ?: throw IllegalArgumentException("required argument isOpenFlow should not be null ")
      // This is a positional call, and fromResetFlow and isOpenFlow are both Boolean, so swapping
      // them would still compile.
      return LoginRegisterFragmentArgs(countryCode, countryProfileId, phoneNumber, fromResetFlow,
          isOpenFlow)
    }
  }
}
