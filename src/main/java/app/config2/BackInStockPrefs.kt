/*
 * Persists one flag in a private SharedPreferences file: whether back-in-stock alerts are enabled.
 * It reads false until written.
 */
package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class BackInStockPrefs(private val context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences(NAME_STORE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Reading prefsProvider.value here opens the file while the object is constructed, so the lazy
     * wrapper defers nothing.
     */
    private val isEnableBackInStockAlertDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = SP_IS_ENABLE_IN_STOCK,
        defaultValue = false
    )
    var isEnableBackInStockAlert: Boolean by isEnableBackInStockAlertDelegate

    companion object {
        private const val NAME_STORE_KEY = "com.torlanix.appsetting.key"
        private const val SP_IS_ENABLE_IN_STOCK = "com.torlanix.appsetting.isenablebackinstock.key"
    }
}
