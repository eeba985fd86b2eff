/*
 * Singleton store for the shopping cart's preview state, backed by one private SharedPreferences
 * file. It holds a nullable preview-type string and a boolean flag, which is read and written
 * through PreferenceDelegate. Obtain it only through getInstance.
 */
package app.aldalor

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

class CartPreferences private constructor(context: Context) {

    /**
     * The preferences file is opened on first use of prefs.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    val prefs: SharedPreferences by prefsLazy

    fun getCurrentPreviewType() = prefs.getString(KEY_CURRENT_PREVIEW_TYPE, null)

    /**
     * commit() writes synchronously on the calling thread. On Android, putting a null string
     * removes the key, so getCurrentPreviewType then returns null.
     */
    fun setCurrentPreviewType(previewType: String?) {
        prefs.edit().putString(KEY_CURRENT_PREVIEW_TYPE, previewType).commit()
    }

    /**
     * 表示是否為有效的預覽模式
     */
    var isPreviewPageEnable by PreferenceDelegate(prefs, KEY_PREVIEW_PAGE_ENABLE, false)

    companion object {
        private const val PREF_NAME = "com.torlanix.shoppingcart"
        private const val KEY_PREVIEW_PAGE_ENABLE = "com.torlanix.shareprefs.shopping.cart.is.preview.page.enable"
        private const val KEY_CURRENT_PREVIEW_TYPE = "com.torlanix.shareprefs.shopping.cart.current.preview.type"

        // Holds the one shared instance once getInstance has created it.
        private var INSTANCE: CartPreferences? = null

        // The null check runs again inside the lock, so two threads racing past the first check
        // still create one instance between them.
        fun getInstance(context: Context): CartPreferences = INSTANCE ?: synchronized(this) {
            var instance = INSTANCE
            if (instance == null) {
                instance = CartPreferences(context)
                INSTANCE = instance
            }

            instance
        }
    }
}
