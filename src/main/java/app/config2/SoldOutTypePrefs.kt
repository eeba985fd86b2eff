/*
 * Stores an integer sold-out type in a private SharedPreferences file and returns 0 until a value
 * is written.
 */
package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class SoldOutTypePrefs(context: Context) {
    private val prefsProvider = lazy {
        context.getSharedPreferences("com.torlanix.soldouttpye", Context.MODE_PRIVATE)
    }

    /**
     * Reading prefsProvider.value here opens the file on construction.
     */
    private val soldOutTypeDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = "com.torlanix.soldouttpye.soldouttpye",
        defaultValue = 0
    )
    var soldOutType: Int by soldOutTypeDelegate
}
