package app.config3

import android.content.Context
import preferences.PreferenceDelegate

/**
 * The shop's static settings from the welcome data: third-party login switches. Both read false
 * until the welcome data has stored them.
 */
class ShopStaticPrefs private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Sign-in through a third-party app (SSO).
     */
    var thirdPartyAppSSOEnabled: Boolean by PreferenceDelegate(prefs, KEY_APP_SSO, false)

    /**
     * Sign-in with a third-party account.
     */
    var thirdPartyBasedAuthEnabled: Boolean by PreferenceDelegate(prefs, KEY_BASED_AUTH, false)

    companion object {
        private const val PREF_NAME = "com.torlanix.shopstatic"
        private const val KEY_APP_SSO = "$PREF_NAME.thirdPartyAppSSOEnabled"
        private const val KEY_BASED_AUTH = "$PREF_NAME.thirdPartyBasedAuthEnabled"

        private var instance: ShopStaticPrefs? = null

        /**
         * One instance per process, kept with the application context.
         */
        @JvmStatic
        fun instance(context: Context): ShopStaticPrefs = instance ?: synchronized(this) {
            instance ?: ShopStaticPrefs(context.applicationContext).also { instance = it }
        }
    }
}
