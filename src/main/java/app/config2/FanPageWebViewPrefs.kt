/*
 * Stores a single Boolean, isFBFanPageWebView, in its own private SharedPreferences file; it reads
 * false until set.
 */
package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class FanPageWebViewPrefs(context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences(NAME_STORE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Building the delegate reads prefsProvider.value, so the file opens at construction.
     */
    private val isFBFanPageWebViewDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = SP_IS_FBFANPAGE_WEBVIEW,
        defaultValue = false
    )
    var isFBFanPageWebView: Boolean by isFBFanPageWebViewDelegate

    companion object {
        private const val NAME_STORE_KEY = "com.torlanix.fb_fanpage_status"
        private const val SP_IS_FBFANPAGE_WEBVIEW = "com.torlanix.fb_fanpage_iswebview"
    }
}
