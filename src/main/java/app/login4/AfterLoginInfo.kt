/*
 * Pairs a login status with optional referee preferences, with value equality so results holding
 * the same status and preferences compare and hash alike.
 */
package app.login4

import app.config3.RefereePreferences
import app.login.LoginType

class AfterLoginInfo(val status: LoginType, val refereeInfo: RefereePreferences?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfterLoginInfo) return false

        return (this.status == other.status)
            && (this.refereeInfo == other.refereeInfo)
    }

    override fun hashCode(): Int {
        // Null referee preferences contribute 0, keeping the hash consistent with equals.
        return 31 * status.hashCode() + (refereeInfo?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AfterLoginInfo(status=$status, refereeInfo=$refereeInfo)"
    }
}
