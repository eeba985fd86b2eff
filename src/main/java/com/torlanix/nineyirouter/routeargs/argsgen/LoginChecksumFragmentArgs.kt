/*
 * Rebuilds the arguments of a login checksum screen from a Bundle, as a NavArgs data class.
 * fromBundle is the only entry point: it checks the eight keys in constructor order, throws
 * IllegalArgumentException at the first one that is missing, and passes the values it reads
 * straight to the constructor. countryProfileId, verifyType and the three flags must also hold a
 * non-null value, while countryCode, phoneNumber and token may be null.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

/**
 * countryCode, phoneNumber and token are nullable, so a key that is present but reads as null is
 * accepted and kept as null; the other five fields must carry a value.
 */
data class LoginChecksumFragmentArgs public constructor(
  public val countryCode: String?,
  public val countryProfileId: Int,
  public val phoneNumber: String?,
  public val verifyType: String,
  public val fromResetFlow: Boolean,
  public val isSmsOutOfLimit: Boolean,
  public val token: String?,
  public val isOpenFlow: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(args: Bundle): LoginChecksumFragmentArgs {
      // Only this first key is checked through BundleUtils, with the "args" name and this class,
      // rather than with containsKey; if it fails, no other key is read.
      if (!BundleUtils.hasBundleKey(args, "args", LoginChecksumFragmentArgs::class.java,
          "countryCode")) {
        throw IllegalArgumentException("required argument countryCode is missing ")
      }
      // A null result is passed on unchanged, because countryCode is declared nullable.
      val countryCode = args.getValue(String::class.java, "countryCode")
      if (!args.containsKey("countryProfileId")) {
        throw IllegalArgumentException("required argument countryProfileId is missing ")
      }
      // Int::class.java is nullable, so the lookup may still return null; that case
      // throws rather than defaulting to zero.
      val countryProfileId = args.getValue(Int::class.java, "countryProfileId")
          ?: throw IllegalArgumentException("required argument countryProfileId should not be null ")
      if (!args.containsKey("phoneNumber")) {
        throw IllegalArgumentException("required argument phoneNumber is missing ")
      }
      val phoneNumber = args.getValue(String::class.java, "phoneNumber")
      if (!args.containsKey("verifyType")) {
        throw IllegalArgumentException("required argument verifyType is missing ")
      }
      val verifyType = args.getValue(String::class.java, "verifyType")
          ?: throw IllegalArgumentException("required argument verifyType should not be null ")
      if (!args.containsKey("fromResetFlow")) {
        throw IllegalArgumentException("required argument fromResetFlow is missing ")
      }
      // The Boolean flags get no false default: a null result throws, so callers must store an
      // explicit true or false.
      val fromResetFlow = args.getValue(Boolean::class.java, "fromResetFlow")
              ?: throw IllegalArgumentException("required argument fromResetFlow should not be null ")
      if (!args.containsKey("isSmsOutOfLimit")) {
        throw IllegalArgumentException("required argument isSmsOutOfLimit is missing ")
      }
      val isSmsOutOfLimit = args.getValue(Boolean::class.java, "isSmsOutOfLimit")
              ?: throw IllegalArgumentException("required argument isSmsOutOfLimit should not be null ")
      if (!args.containsKey("token")) {
        throw IllegalArgumentException("required argument token is missing ")
      }
      // token may be null, but its key must still be present; a Bundle holding every key except
      // token fails here even though a null value would be accepted.
      val token = args.getValue(String::class.java, "token")
      if (!args.containsKey("isOpenFlow")) {
        throw IllegalArgumentException("required argument isOpenFlow is missing ")
      }
      val isOpenFlow = args.getValue(Boolean::class.java, "isOpenFlow")
              ?: throw IllegalArgumentException("required argument isOpenFlow should not be null ")
      // The arguments are passed by position, so reordering the constructor parameters without
      // changing this call would silently swap same-typed values such as the three Booleans.
      return LoginChecksumFragmentArgs(countryCode, countryProfileId, phoneNumber, verifyType,
          fromResetFlow, isSmsOutOfLimit, token, isOpenFlow)
    }
  }
}
