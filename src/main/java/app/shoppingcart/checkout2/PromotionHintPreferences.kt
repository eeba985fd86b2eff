/*
 * Keeps a flag in private SharedPreferences recording whether the promotion hint was shown.
 * prefsLazy is read in the delegate initializer, so the preferences are fetched at construction.
 */
package app.shoppingcart.checkout2

import android.content.Context
import preferences.PreferenceDelegate

class PromotionHintPreferences(context: Context) {
    private val prefsLazy = lazy {
        context.getSharedPreferences("com.torlanix.module.shoppingcart.prefs", Context.MODE_PRIVATE)
    }

    var hasShownPromotionHint: Boolean by PreferenceDelegate(prefsLazy.value,
            "com.torlanix.module.shoppingcart.prefs.promotion.hint", false)
}
