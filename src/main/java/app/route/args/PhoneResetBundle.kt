/*
 * Builds a new Bundle per invoke with countryCode, countryProfileId and phoneNumber plus two
 * Boolean flags, fromResetFlow and isOpenFlow, each keyed by property name. VerifyBundle reuses
 * these five keys alongside its own.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class PhoneResetBundle(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String, private val fromResetFlow: Boolean, private val isOpenFlow: Boolean) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, countryCode, "countryCode")
        Int::class.java.putArg(this, countryProfileId, "countryProfileId")
        String::class.java.putArg(this, phoneNumber, "phoneNumber")
        Boolean::class.java.putArg(this, fromResetFlow, "fromResetFlow")
        Boolean::class.java.putArg(this, isOpenFlow, "isOpenFlow")
    }
}
