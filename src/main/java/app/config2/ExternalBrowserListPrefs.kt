package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class ExternalBrowserListPrefs(context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences(NAME_STORE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Stored as a single string; an empty string means nothing has been saved yet.
     */
    private val externalBrowserListDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = NAME_STORE_KEY_LIST,
        defaultValue = ""
    )
    var externalBrowserListPrefs: String by externalBrowserListDelegate

    /**
     * The stored list (JSON) of URL patterns that open in an external browser, under the name the
     * external browser URL determiner reads.
     */
    val exceptionAppRegex: String
        get() = externalBrowserListPrefs

    companion object {
        private const val NAME_STORE_KEY = "com.torlanix.externalBrowserList"
        private const val NAME_STORE_KEY_LIST = "$NAME_STORE_KEY.key"
    }
}
