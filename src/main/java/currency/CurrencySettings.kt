package currency

import android.content.Context
import android.content.SharedPreferences
import app.config2.AppConfig
import java.math.BigDecimal

/**
 * The shop's language and currency settings kept on the device: the languages and currencies the
 * server offers, the defaults, what the user picked by hand and the exchange rates.
 */
class CurrencySettings(context: Context) {

    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The language used when none is picked or the picked one is not offered. */
    val fallbackLanguage: String
        get() = preferences.getString(KEY_DEFAULT_LANGUAGE, null) ?: AppConfig.instance.defaultLanguage

    fun setDefaultLangauge(language: String) {
        preferences.edit().putString(KEY_DEFAULT_LANGUAGE, language).apply()
    }

    /** The language the app shows; the fallback language until one is set. */
    var currentLanguage: String
        @JvmName("currentLanguageValue") get() = preferences.getString(KEY_CURRENT_LANGUAGE, null) ?: fallbackLanguage
        @JvmName("setCurrentLanguageValue") set(value) {
            preferences.edit().putString(KEY_CURRENT_LANGUAGE, value).apply()
        }

    fun getCurrentLanguage(): String = currentLanguage

    fun setCurrentLanguage(language: String) {
        currentLanguage = language
    }

    /** The language the user picked by hand (it becomes the current one); the current language when none was picked. */
    var userSelectedLanguage: String
        get() = preferences.getString(KEY_USER_LANGUAGE, null) ?: currentLanguage
        set(value) {
            preferences.edit()
                .putString(KEY_USER_LANGUAGE, value)
                .putString(KEY_CURRENT_LANGUAGE, value)
                .putStringSet(KEY_USER_SWITCHED, userSwitchedKeys + SWITCH_LANGUAGE)
                .apply()
        }

    /** The switch keys ("com.torlanix.app.switch.lang", ...) the user has changed by hand. */
    val userSwitchedKeys: Set<String>
        get() = preferences.getStringSet(KEY_USER_SWITCHED, null)?.toSet() ?: emptySet()

    val availableLanguages: Set<String>
        get() = preferences.getStringSet(KEY_AVAILABLE_LANGUAGES, null)?.toSet() ?: emptySet()

    fun setAvailableLanguages(languages: Set<String>) {
        preferences.edit().putStringSet(KEY_AVAILABLE_LANGUAGES, languages).apply()
    }

    val isLanguageSwitchEnabled: Boolean
        get() = preferences.getBoolean(KEY_LANGUAGE_ENABLE, false)

    fun setLanguageEnable(enable: Boolean) {
        preferences.edit().putBoolean(KEY_LANGUAGE_ENABLE, enable).apply()
    }

    var salesMarket: String
        get() = preferences.getString(KEY_SALES_MARKET, null) ?: ""
        set(value) {
            preferences.edit().putString(KEY_SALES_MARKET, value).apply()
        }

    var enableSwitchCurrency: Boolean
        get() = preferences.getBoolean(KEY_CURRENCY_ENABLE, false)
        set(value) {
            preferences.edit().putBoolean(KEY_CURRENCY_ENABLE, value).apply()
        }

    val availableCurrencies: Set<String>
        get() = preferences.getStringSet(KEY_AVAILABLE_CURRENCIES, null)?.toSet() ?: emptySet()

    fun setAvailableCurrencies(currencies: Set<String>) {
        preferences.edit().putStringSet(KEY_AVAILABLE_CURRENCIES, currencies).apply()
    }

    /** The currency prices are sold in; the app's default currency until the server sets one. */
    var salesCurrency: String
        get() = preferences.getString(KEY_SALES_CURRENCY, null) ?: AppConfig.instance.defaultCurrency
        set(value) {
            preferences.edit().putString(KEY_SALES_CURRENCY, value).apply()
        }

    /** The currency prices are shown in: the selected one, else the sales currency. */
    val currentCurrency: String
        get() = preferences.getString(KEY_SELECTED_CURRENCY, null) ?: salesCurrency

    fun setSelectedCurrency(currency: String) {
        preferences.edit().putString(KEY_SELECTED_CURRENCY, currency).apply()
    }

    val currencyCode: String
        @JvmName("currencyCodeValue") get() = currentCurrency

    fun getCurrencyCode(): String = currentCurrency

    fun getCurrentCode(): String = currentCurrency

    fun currentCurrency(): String = currentCurrency

    /** The display currency's code (also read as [locale] or [currency()] by callers). */
    val currency: String
        @JvmName("currencyValue") get() = currentCurrency

    fun currency(): String = currentCurrency

    fun getCurrency(): String = currentCurrency

    val locale: String
        get() = currentCurrency

    /** The currency the server's prices are in; exchange rates start from it. */
    val baseCurrency: String
        get() = salesCurrency

    /** The currencies the store offers. */
    val currencyCodes: Set<String>
        get() = availableCurrencies

    fun getStoreSupportedCurrencyLangList(): Set<String> = availableCurrencies

    /** The languages the store offers. */
    val localeInfoCodes: Set<String>
        get() = availableLanguages

    val languageAvailable: Set<String>
        get() = availableLanguages

    fun getStoreSupportedLangTypeList(): Set<String> = availableLanguages

    /** The language shown, as a language tag ("zh-TW"). */
    val localeId: String
        get() = currentLanguage

    val languageTag: String
        get() = currentLanguage

    /** The language of the language shown ("zh" of "zh-TW"). */
    val language: String
        get() = java.util.Locale.forLanguageTag(currentLanguage).language.ifEmpty { currentLanguage.substringBefore("-") }

    /** The country of the language shown ("TW" of "zh-TW"); "" when the tag has none. */
    val countryCode: String
        get() = currentLanguage.split("-").getOrNull(1) ?: ""

    /** The display name of the display currency. */
    fun getCurrencyName(): String = app.locale.LocaleHelper.getCurrencyDisplayName(this)

    /** Exchange rates: base currency -> (currency -> rate). */
    val exchangeRates: Map<String, Map<String, BigDecimal>>
        get() = rates

    val languageCode: String
        get() = currentLanguage

    /** The value of the Accept-Language header sent with API calls. */
    val acceptLanguage: String
        get() = currentLanguage

    /** Exchange rates: base currency -> (currency -> rate), as fetched on the welcome page. */
    var currencyRateMap: Map<String, Map<String, BigDecimal>>
        get() = rates
        set(value) {
            rates = value
        }

    companion object {
        private const val PREFS_NAME = "com.torlanix.locale.settings"
        private const val KEY_DEFAULT_LANGUAGE = "default_language"
        private const val KEY_CURRENT_LANGUAGE = "current_language"
        private const val KEY_USER_LANGUAGE = "user_selected_language"
        private const val KEY_USER_SWITCHED = "user_switched_keys"
        private const val KEY_AVAILABLE_LANGUAGES = "available_languages"
        private const val KEY_LANGUAGE_ENABLE = "language_enable"
        private const val KEY_SALES_MARKET = "sales_market"
        private const val KEY_CURRENCY_ENABLE = "currency_enable"
        private const val KEY_AVAILABLE_CURRENCIES = "available_currencies"
        private const val KEY_SALES_CURRENCY = "sales_currency"
        private const val KEY_SELECTED_CURRENCY = "selected_currency"
        const val SWITCH_LANGUAGE = "com.torlanix.app.switch.lang"

        /** Rates live for the process, shared by every settings object. */
        @Volatile
        private var rates: Map<String, Map<String, BigDecimal>> = emptyMap()
    }
}
