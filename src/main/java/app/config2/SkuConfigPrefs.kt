package app.config2

import android.content.Context
import preferences.PreferenceDelegate

/**
 * Public constructor, so each instance opens its own handle to the same file.
 */
class SkuConfigPrefs(context: Context) {

    /**
     * The delegate below reads value immediately, which opens the file at construction.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Default: false
     *
     * Returns whether or not to allow to add multiple quantities to the cart.
     *
     * @return true if allow to add multiple quantities to the cart.
     */
    var isEnableAddMultipleQuantities by PreferenceDelegate(prefsLazy.value, PREFERENCE_IS_ENABLED_ADD_MULTIPLE_QUANTITIES, false)

    companion object {
        // Renaming this file or key loses the stored quantity setting.
        private const val PREF_NAME = "com.torlanix.sku.config"

        // Add multiple quantities to cart
        private const val PREFERENCE_IS_ENABLED_ADD_MULTIPLE_QUANTITIES = "com.torlanix.is.enabled.add.multiple.quantities"
    }
}
