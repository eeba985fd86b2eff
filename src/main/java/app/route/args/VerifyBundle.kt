/*
 * Builds a new Bundle per invoke with eight values keyed by property name. It uses the five keys
 * of PhoneResetBundle, except that countryCode and phoneNumber may be null here, and adds
 * verifyType, isSmsOutOfLimit and token.
 */
package app.route.args

import android.os.Bundle
import bundleargs.putArg

class VerifyBundle(private val countryCode: String?, private val countryProfileId: Int, private val phoneNumber: String?, private val verifyType: String, private val fromResetFlow: Boolean, private val isSmsOutOfLimit: Boolean, private val token: String?, private val isOpenFlow: Boolean) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        String::class.java.putArg(this, countryCode, "countryCode")
        Int::class.java.putArg(this, countryProfileId, "countryProfileId")
        String::class.java.putArg(this, phoneNumber, "phoneNumber")
        // verifyType is the only non-null String in this Bundle; countryCode, phoneNumber and
        // token may all be null.
        String::class.java.putArg(this, verifyType, "verifyType")
        Boolean::class.java.putArg(this, fromResetFlow, "fromResetFlow")
        Boolean::class.java.putArg(this, isSmsOutOfLimit, "isSmsOutOfLimit")
        String::class.java.putArg(this, token, "token")
        Boolean::class.java.putArg(this, isOpenFlow, "isOpenFlow")
    }
}
