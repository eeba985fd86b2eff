/*
 * Stores the checked dialog promotion ids as a JSON list in a private SharedPreferences file, read
 * and written through delegates.
 */
package app.promotion8

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import preferences.PreferenceListDelegate
import preferences.PreferenceDelegate

class PromotionDialogPrefs(val context: Context) {

    /**
     * The delegate below reads .value while the object is built, so the file opens at construction
     * despite lazy.
     */
    private val prefsLazy = lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    class CheckedIdsTypeToken : TypeToken<List<Int>>()

    var checkedDialogPromotionIdList: List<Int> by PreferenceListDelegate<List<Int>>(
        PreferenceDelegate(
            prefsLazy.value,
            "$PREFS_NAME.checked.dialog",
            Gson().toJson(emptyList<Int>())
        ),
        CheckedIdsTypeToken().type
    )

    companion object {
        const val PREFS_NAME = "com.torlanix.module.promotion.ui.v3.data.dialog.prefs"
    }
}
