/*
 * Builds a new Bundle per invoke with the same countryCode, countryProfileId and phoneNumber keys
 * as PhoneCountryIdBundle, plus an Int shopId; every value is non-null and keyed by its property
 * name.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class PhoneCountryShopBundle(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String, private val shopId: Int) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, countryCode, "countryCode")
        Int::class.java.putArg(this, countryProfileId, "countryProfileId")
        String::class.java.putArg(this, phoneNumber, "phoneNumber")
        Int::class.java.putArg(this, shopId, "shopId")
    }
}
