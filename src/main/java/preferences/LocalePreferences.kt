package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * A locale set by hand on the debug settings page, used instead of the shop's language while
 * enabled: its language ("xh") and country ("ZA").
 */
class LocalePreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val useCustomLocale: Boolean
        get() = preferences.getBoolean(KEY_ENABLED, false)

    val language: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: ""

    val country: String
        get() = preferences.getString(KEY_COUNTRY, null) ?: ""

    fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    fun setLanguage(language: String) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
    }

    fun setCountry(country: String) {
        preferences.edit().putString(KEY_COUNTRY, country).apply()
    }

    companion object {
        private const val PREFS_NAME = "com.torlanix.locale.debug"
        private const val KEY_ENABLED = "enabled"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
    }
}
