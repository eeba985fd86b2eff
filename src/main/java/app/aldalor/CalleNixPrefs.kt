/*
 * Keeps three values in a private SharedPreferences file, each read and written straight through a
 * PreferenceDelegate: an update timestamp string, a per-day display count defaulting to 1, and a
 * last-show time defaulting to 0. Callers usually go through getInstance, which builds one shared
 * object and then reuses it.
 */
package app.aldalor

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

class CalleNixPrefs(context: Context) {
    private val sharePrefLazy = lazy { context.getSharedPreferences(SHARE_PREF_CALLENIX_NAME, Context.MODE_PRIVATE) }
    /**
     * The delegates receive prefs as each property is initialised, so the lazy file handle is
     * forced during construction rather than on first property access.
     */
    var updateTimestamp: String by PreferenceDelegate(prefs, SHARE_PREF_CALLENIX_UPDATE_TIMESTAMP, "")
    var displayFrequencyPerDay: Int by PreferenceDelegate(prefs, SHARE_PREF_CALLENIX_DISPLAY_FREQUENCT_PER_DOY, 1)
    var lastShowTime: Long by PreferenceDelegate(prefs, SHARE_PREF_CALLENIX_LAST_SHOW_TIME, 0L)

    companion object {

        private var instance: CalleNixPrefs? = null

        private val SHARE_PREF_CALLENIX_NAME = "com.torlanix.popup.ad"
        private val SHARE_PREF_CALLENIX_UPDATE_TIMESTAMP = "com.torlanix.shareprefs.popup.ad.update.timestamp"
        private val SHARE_PREF_CALLENIX_DISPLAY_FREQUENCT_PER_DOY = "com.torlanix.shareprefs.popup.ad.popup.display.frequency.per.day"
        private val SHARE_PREF_CALLENIX_LAST_SHOW_TIME = "com.torlanix.shareprefs.popup.ad.last.show.time"

        @JvmStatic
        fun getInstance(context: Context): CalleNixPrefs {
            // The context of the first call is the one kept; later calls ignore their context
            // argument and return the stored object.
            return instance ?: synchronized(this) {
                instance ?: CalleNixPrefs(context).also {
                    instance = it
                }
            }
        }
    }

    val prefs: SharedPreferences
        get() = sharePrefLazy.value
}
