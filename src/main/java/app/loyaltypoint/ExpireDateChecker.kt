/*
 * Returns true only for a non-null date whose time value is at or above a fixed cutoff; null input
 * or a NumberFormatException gives false.
 */
package app.loyaltypoint

import com.torlanix.data.model.gson.TorlanixDate

object ExpireDateChecker {
    @JvmStatic
    fun isNeverExpiring(expireDate: TorlanixDate?): Boolean {
        try {
            if (expireDate != null && expireDate.time.toDouble() >= 253402185600000.0) {
                return true
            }
            return false
        } catch (e: NumberFormatException) {
            return false
        }

    }
}
