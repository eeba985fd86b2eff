package theme

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * The shop's theme: the colours and values its settings give (stored in sharedPreferences by
 * CmsContext.saveSettings), read back when the app starts.
 */
class ThemeManager(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    init {
        // Stored settings are sorted the way saveSettings sorts them.
        for ((key, value) in sharedPreferences.all) {
            if (value !is String) continue
            if (ThemeColorKey.values().any { it.name == key } && COLOR_PATTERN.matcher(value).matches()) {
                colorMap[key] = value
            } else {
                valueMap[key] = value
            }
        }
    }

    /** A theme is in use once the shop's settings gave at least one colour. */
    fun isThemeEnabled(): Boolean = colorMap.isNotEmpty()

    /** The theme's colour for the key, as its "#RRGGBB" text, or null when the theme sets none. */
    fun getColorString(key: String): String? = colorMap[key]

    /** The theme's colour for the key, or the colour resource when the theme sets none. */
    @ColorInt
    fun getColor(key: ThemeColorKey, @ColorRes defaultColorRes: Int): Int {
        val colorString = getColorString(key.name)
        return if (isThemeEnabled() && colorString != null) {
            Color.parseColor(colorString)
        } else {
            ContextCompat.getColor(appContext, defaultColorRes)
        }
    }

    /** The theme's main colour, or the given colour when the theme sets none. */
    @ColorInt
    fun getThemeColor(@ColorInt defaultColor: Int): Int {
        val colorString = getColorString(ThemeColorKey.mainThemeColor.name)
        return if (isThemeEnabled() && colorString != null) Color.parseColor(colorString) else defaultColor
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.theme"

        private val COLOR_PATTERN: Pattern = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}")

        @JvmField
        var instance: ThemeManager? = null

        /** Colours of the theme, by ThemeColorKey name. */
        @JvmField
        val colorMap: MutableMap<String, String> = HashMap()

        /** The theme's other settings, by name. */
        @JvmField
        val valueMap: MutableMap<String, String> = HashMap()

        /** The first colour looked up for a key, kept even when it is null. */
        @JvmField
        val colorCache: MutableMap<String, String?> = HashMap()

        /** Throws until NyApp has made the instance. */
        @JvmStatic
        fun getInstance(): ThemeManager =
            instance ?: throw IllegalStateException("ThemeManager is not initialized")
    }
}
