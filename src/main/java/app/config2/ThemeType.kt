package app.config2

import java.util.Locale

/**
 * Layout type of the shop (LayoutType of the shop properties); type A reads theme_json, every
 * other type theme_json_old.
 */
enum class ThemeType {
    A,
    B;

    companion object {
        /**
         * Case-insensitive; null or an unknown type gives [B].
         */
        @JvmStatic
        fun from(value: String?): ThemeType =
            values().firstOrNull { it.name == value?.uppercase(Locale.ROOT) } ?: B
    }
}
