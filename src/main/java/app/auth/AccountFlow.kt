/*
 * Maps a string value to its enum constant; fromValue returns Unknown for null or any unmatched
 * string.
 */
package app.auth

enum class AccountFlow(val value: String) {
    Register("Register"),
    CellPhoneVerify("CellPhoneVerify"),
    ResetPassword("ResetPassword"),
    Unknown("");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AccountFlow = values().firstOrNull { it.value == value } ?: Unknown
    }
}
