/*
 * Keeps official URL settings in a private SharedPreferences file. These are two flags that
 * default to false, plus the official URL and a mobile domain. Each property reads and writes its
 * own companion key through PreferenceDelegate.
 */
package app.config2

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

class OfficialUrlPrefs(context: Context) {
    /**
     * The delegates below receive prefs as an argument, so this lazy is evaluated during
     * construction and the file is opened then.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    var isOfficialUrlIsAvailable by PreferenceDelegate(prefs, PREFERENCE_ENABLE_OFFICIAL_URL, false)

    var isForcedOfficialDomain by PreferenceDelegate(prefs, PREFERENCE_FORCE_OFFICIAL_DOMAIN, false)

    var officialUrl by PreferenceDelegate(prefs, PREFERENCE_OFFICIAL_URL, "")

    var mobileDomain by PreferenceDelegate(prefs, PREFERENCE_MOBILE_DOMAIN, "")

    /**
     * The file name and keys must stay stable, since renaming one orphans values already saved
     * under the old name.
     */
    companion object {
        private const val PREF_NAME = "com.torlanix.officialUrl"
        private const val PREFERENCE_ENABLE_OFFICIAL_URL = "com.torlanix.official_url_available"
        private const val PREFERENCE_FORCE_OFFICIAL_DOMAIN = "com.torlanix.is_forced_official_domain"
        private const val PREFERENCE_OFFICIAL_URL = "com.torlanix.official_url"
        private const val PREFERENCE_MOBILE_DOMAIN = "com.torlanix.mobile_domain"
    }
}
