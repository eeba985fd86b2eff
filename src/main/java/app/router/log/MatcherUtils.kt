/*
 * Reads a named group after a full match; a failed match or an unknown group name gives null,
 * while OldMatcherFindGroupException is thrown again.
 */
package app.router.log

import com.torlanix.nineyirouter.utils.OldMatcherFindGroupException
import java.util.regex.Matcher

private val argNamePattern = Regex("(?:<)(\\w+)(?:>)")

private val openParenPattern = Regex("(?:\\()(.)")

fun Matcher.groupValue(argName: String): String? {
    return try {
        matches()
        group(argName)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        if (e is OldMatcherFindGroupException) {
            throw e
        }
        null
    }
}
