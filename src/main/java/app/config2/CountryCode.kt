/*
 * Maps country code strings to enum entries, ignoring case.
 */
package app.config2

import java.util.Locale

enum class CountryCode(val value: String) {
    Tw("tw"),
    Hk("hk"),
    My("my"),
    Px("px"),
    None("none");

    companion object {
        /**
         * Compares in Locale.ROOT lowercase; an unmatched string such as "jp" yields None, never
         * null.
         */
        fun fromCode(type: String): CountryCode {
            return values().firstOrNull {
                it.value.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
            } ?: None
        }
    }
}
