package app.config2

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

/**
 * The CMS preferences of the shop [shopId] (CMS state, tag category and sidebar switches, title
 * toggles, cached CMS modules), one file per shop. Set up once by the application.
 */
class AppPreferencesHolder(context: Context, val shopId: Int) {

    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences("$PREF_NAME.$shopId", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences
        get() = preferences

    val prefs: SharedPreferences
        get() = preferences

    /**
     * Whether the shop has a CMS home page, as the welcome data last reported it.
     */
    var cmsEnabled: Boolean by PreferenceDelegate(preferences, KEY_HAS_CMS, false)

    fun isCmsHomePageEnabled(): Boolean = cmsEnabled

    /**
     * CMS theme colours apply only to a shop with CMS.
     */
    fun isThemeEnabled(): Boolean = cmsEnabled

    /**
     * The floating toolbox's items come from the CMS, so it is on only for a shop with CMS.
     */
    fun isToolboxEnabled(): Boolean = cmsEnabled

    val isShowTagCategory: Boolean
        get() = preferences.getBoolean(KEY_SHOW_TAG_CATEGORY, false)

    /**
     * The sidebar category menu switch; on until the CMS turns it off.
     */
    fun isCategoryEnabled(): Boolean = preferences.getBoolean(KEY_CATEGORY_MENU, true)

    companion object {
        private const val PREF_NAME = "com.torlanix.cms.preference"
        private const val KEY_HAS_CMS = "com.torlanix.shopapp.cms.hascms"
        private const val KEY_SHOW_TAG_CATEGORY = "com.torlanix.cms.preference.isShowTagCategory"
        private const val KEY_CATEGORY_MENU = "com.torlanix.cms.preference.versionname"

        @JvmField
        var instance: AppPreferencesHolder? = null

        /**
         * Throws until the application has set [instance].
         */
        @JvmStatic
        fun getInstance(): AppPreferencesHolder =
            instance ?: throw IllegalStateException("AppPreferencesHolder is not set up")

        @JvmStatic
        fun get(): AppPreferencesHolder = getInstance()
    }
}
