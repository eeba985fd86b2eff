package app.route

import app.util2.EnumUtils

/**
 * Unmatched lookups resolve to s rather than failing.
 */
enum class ListMode {
    b, s, l;

    companion object {
        // Null or unmatched values fall back to [s].
        @JvmStatic
        fun getListMode(value: String?): ListMode =
            EnumUtils.findEnum(value, values()) ?: s
    }
}
