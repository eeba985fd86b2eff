/*
 * Checks that a whole password is 6 to 20 ASCII letters or digits.
 */
package app.dialogutil

import java.util.regex.Pattern

object PasswordValidator {
    @JvmStatic
    fun isValidPassword(password: String): Boolean {
        return Pattern.compile("[\\u0030-\\u0039\\u0041-\\u005A\\u0061-\\u007A]{6,20}").matcher(password).matches()
    }
}
