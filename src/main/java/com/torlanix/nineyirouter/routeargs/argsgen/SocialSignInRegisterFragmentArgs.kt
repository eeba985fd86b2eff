/*
 * Builds a SocialSignInRegisterFragmentArgs from a Bundle. "verifyType" is required both as a key
 * and as a non-null value, because the field is a non-null String.
 */
package com.torlanix.nineyirouter.routeargs.argsgen

import android.os.Bundle
import app.route.args.BundleUtils
import bundles.getValue
import androidx.navigation.NavArgs

data class SocialSignInRegisterFragmentArgs(val verifyType: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): SocialSignInRegisterFragmentArgs {
            return if (BundleUtils.hasBundleKey(
                    args,
                    "args",
                    SocialSignInRegisterFragmentArgs::class.java,
                    "verifyType",
                )
            ) {
                // A verifyType key that holds null passes the hasBundleKey check, but the elvis
                // operator still throws.
                val verifyType: String =
                    args.getValue<String>(String::class.java,
                        "verifyType",
                    ) ?: throw IllegalArgumentException("required argument verifyType should not be null ")

                SocialSignInRegisterFragmentArgs(
                    verifyType = verifyType,
                )
            } else {
                throw IllegalArgumentException("required argument verifyType is missing ")
            }
        }
    }
}
