/*
 * Holds app feature flags backed by SharedPreferences, with defaults taken from a remote config
 * JSON. The constructor reads the "globalSetting" object under "raw", parses it with Gson into a
 * model, and hands each model value to a property delegate as the default for that property's key.
 * Setters write the same keys, so a stored value replaces the JSON default on later reads. The
 * login check list is kept as JSON text and decoded through a type token.
 */
package app.remoteconfig

import android.content.Context

import app.welcome.model.LoginCheckItem

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import preferences.PreferenceDelegate
import preferences.PreferenceListDelegate

class RemoteConfig(private val context: Context, mergeConfigJsonForDefaultValue: JsonObject) {

    /**
     * Although lazy, it is first read while the delegates below are built, so the file is opened
     * during construction.
     */
    private val preferences by lazy {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    private val gson = Gson()

    /**
     * Construction fails if "raw" is missing or not a JSON object, since asJsonObject is called on
     * it directly.
     */
    private val remoteConfig = mergeConfigJsonForDefaultValue["raw"].asJsonObject["globalSetting"]

    /**
     * Parsed once; its values serve only as defaults for the delegated properties.
     */
    private val remoteConfigModel: app.welcome.model.RemoteConfig = gson.fromJson(remoteConfig.toString(), app.welcome.model.RemoteConfig::class.java)

    val isBrandIdentityFixed by PreferenceDelegate(
        preferences, KEY_IS_BRAND_IDENTITY_FIXED, remoteConfigModel.isBrandIdentityFixed
    )

    /**
     * The only var here and it has no set function below, so it is written by assigning the
     * property itself.
     */
    var isBoardModuleEnabled by PreferenceDelegate(
        preferences, KEY_IS_BOARD_MODULE_ENABLED, remoteConfigModel.isBoardModuleEnabled
    )

    val isRecaptchaEnabled by PreferenceDelegate(
        preferences, KEY_IS_RECAPTCHA_ENABLED, remoteConfigModel.isRecaptchaEnabled
    )

    val isInAppUpdateEnabled by PreferenceDelegate(
        preferences, KEY_IS_IN_APP_UPDATE_ENABLED, remoteConfigModel.isInAppUpdateEnabled
    )

    /**
     * Private; read from outside only through isAllowSessionValidation.
     */
    private val isSessionManagementEnabled by PreferenceDelegate(
        preferences, KEY_IS_SESSION_MANAGEMENT_ENABLED, remoteConfigModel.isSessionManagementEnabled
    )

    /**
     * The default is the model's list serialized to JSON, matching the stored text; the type token
     * gives the delegate the generic list type that erasure would otherwise lose.
     */
    val sessionManagementLoginCheckList by PreferenceListDelegate<List<LoginCheckItem>>(
        PreferenceDelegate(
            preferences,
            KEY_SESSION_MANAGEMENT_LOGIN_CHECK_LIST,
            gson.toJson(remoteConfigModel.sessionManagementLoginCheckList)
        ), LoginCheckListTypeToken().type
    )

    private val isAppProxyLoggerEnabled by PreferenceDelegate(
        preferences, KEY_IS_APP_PROXY_LOGGER_ENABLED, remoteConfigModel.isAppProxyLoggerEnabled
    )

    private val appProxyLoggerDomain by PreferenceDelegate(
        preferences, KEY_APP_PROXY_LOGGER_DOMAIN, remoteConfigModel.appProxyLoggerDomain
    )

    private val isAppProxyLoggerClearTextEnabled by PreferenceDelegate(
        preferences, KEY_IS_APP_PROXY_LOGGER_CLEAR_TEXT_ENABLED, remoteConfigModel.isAppProxyLoggerClearTextEnabled
    )

    /**
     * Whether the session may be validated against the login check list: the session management
     * switch of the remote config.
     */
    val isAllowSessionValidation: Boolean
        get() = isSessionManagementEnabled

    // Setters for the values the welcome page fetches; each writes the key its property reads.

    fun setIsBrandIdentityFixed(value: Boolean) = preferences.edit().putBoolean(KEY_IS_BRAND_IDENTITY_FIXED, value).apply()

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background,
     * without reporting failure.
     */
    fun setInAppUpdateEnabled(value: Boolean) = preferences.edit().putBoolean(KEY_IS_IN_APP_UPDATE_ENABLED, value).apply()

    fun setRecaptchaEnabled(value: Boolean) = preferences.edit().putBoolean(KEY_IS_RECAPTCHA_ENABLED, value).apply()

    fun setSessionManagementEnabled(value: Boolean) = preferences.edit().putBoolean(KEY_IS_SESSION_MANAGEMENT_ENABLED, value).apply()

    /**
     * Stored as JSON text, the form [sessionManagementLoginCheckList] decodes.
     */
    fun setSessionManagementLoginCheckList(value: List<LoginCheckItem>) = preferences.edit()
        .putString(KEY_SESSION_MANAGEMENT_LOGIN_CHECK_LIST, gson.toJson(value, LoginCheckListTypeToken().type)).apply()

    fun setAppProxyLoggerEnabled(value: Boolean) = preferences.edit().putBoolean(KEY_IS_APP_PROXY_LOGGER_ENABLED, value).apply()

    fun setAppProxyLoggerDomain(value: String) = preferences.edit().putString(KEY_APP_PROXY_LOGGER_DOMAIN, value).apply()

    fun setIsAppProxyLoggerClearTextEnabled(value: Boolean) =
        preferences.edit().putBoolean(KEY_IS_APP_PROXY_LOGGER_CLEAR_TEXT_ENABLED, value).apply()

    companion object {
        // Public so other code can open the same preferences file; every key shares this prefix.
        const val prefName = "com.torlanix.base.config.remoteconfig.prefs"
        private const val KEY_IS_BRAND_IDENTITY_FIXED = "com.torlanix.base.config.remoteconfig.isBrandIdentityFixed"
        private const val KEY_IS_BOARD_MODULE_ENABLED = "com.torlanix.base.config.remoteconfig.isBoardModuleEnabled"
        private const val KEY_IS_RECAPTCHA_ENABLED = "com.torlanix.base.config.remoteconfig.isRecaptchaEnabled"
        private const val KEY_IS_IN_APP_UPDATE_ENABLED = "com.torlanix.base.config.remoteconfig.isInAppUpdateEnabled"
        private const val KEY_SESSION_MANAGEMENT_LOGIN_CHECK_LIST = "com.torlanix.base.config.remoteconfig.sessionManagement.checkList"
        private const val KEY_IS_SESSION_MANAGEMENT_ENABLED = "com.torlanix.base.config.remoteconfig.sessionManagement.isEnabled"
        private const val KEY_IS_APP_PROXY_LOGGER_ENABLED = "com.torlanix.base.config.remoteconfig.appProxyLogger.isEnabled"
        private const val KEY_APP_PROXY_LOGGER_DOMAIN = "com.torlanix.base.config.remoteconfig.appProxyLogger.domain"
        private const val KEY_IS_APP_PROXY_LOGGER_CLEAR_TEXT_ENABLED = "com.torlanix.base.config.remoteconfig.appProxyLogger.clearText.isEnabled"
    }

    /**
     * Used both when writing and when reading the check list, so encoding and decoding use the
     * same List<LoginCheckItem> type.
     */
    internal class LoginCheckListTypeToken : TypeToken<List<LoginCheckItem>>()
}
