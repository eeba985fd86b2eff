package app.lifecycle2

import android.content.Context
import app.lifecycle.CartComponentBase

/**
 * Exposes locale handling and the current language tag to a cart component.
 */
interface LocaleProvider : CartComponentBase {
    fun getLocaleHelper(): LocaleComponent

    fun applyLocale(context: Context)

    fun getLanguageTag(): String
}
