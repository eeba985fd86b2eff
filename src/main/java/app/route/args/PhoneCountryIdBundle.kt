/*
 * Builds a new Bundle per invoke with non-null countryCode, countryProfileId and phoneNumber,
 * keyed by property name; the same three keys recur in PhoneCountryShopBundle, PhoneResetBundle
 * and VerifyBundle.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class PhoneCountryIdBundle(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, countryCode, "countryCode")
        Int::class.java.putArg(this, countryProfileId, "countryProfileId")
        String::class.java.putArg(this, phoneNumber, "phoneNumber")
    }
}
