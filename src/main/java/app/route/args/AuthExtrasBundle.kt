/*
 * Builds a new Bundle per invoke with the nullable extras Bundle and the isFromAuthPage flag,
 * keyed by property name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class AuthExtrasBundle(private val extras: Bundle?, private val isFromAuthPage: Boolean) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        Bundle::class.java.putArg(this, extras, "extras")
        Boolean::class.java.putArg(this, isFromAuthPage, "isFromAuthPage")
    }
}
