/*
 * Mutable holder of a regex, a string resource id and a process, with value equality over all
 * three fields.
 */
package app.resources5

import androidx.annotation.StringRes

class UrlPathMeta {
    internal var regex: String? = null
    @StringRes internal var stringId: Int = 0
    internal var process: UrlProcess? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlPathMeta) return false

        if (regex != other.regex) return false
        if (stringId != other.stringId) return false
        if (process != other.process) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, using a multiplier of 31 and 0 for null.
     * Changing a field while the object sits in a hash set is unsafe, because it can no longer be
     * found.
     */
    override fun hashCode(): Int {
        var result = regex?.hashCode() ?: 0
        result = 31 * result + stringId
        result = 31 * result + (process?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UrlPathMeta(regex=$regex, stringId=$stringId, process=$process)"
    }
}
