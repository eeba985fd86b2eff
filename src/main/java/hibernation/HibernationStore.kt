/*
 * Persists the last scheduled hibernation time in private shared preferences, with 0 until a value
 * is written.
 */
package hibernation

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

class HibernationStore(private val context: Context) {
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("com.torlanix.hibernation.key", Context.MODE_PRIVATE)
    }

    /**
     * Passing prefs.value here opens the preferences when the store is constructed, not on first
     * access.
     */
    var lastScheduledTime: Long by PreferenceDelegate(
        prefs.value,
        "com.torlanix.hibernation.last.scheduled.key",
        0L,
    )
}
