/*
 * Resolves the display locale and wraps a Context with it, and answers currency, exchange-rate and
 * display-name lookups from CurrencySettings. resolveLocale prefers the custom language and
 * country in LocalePreferences when enabled, otherwise derives them from the settings; wrapContext
 * applies the result to the JVM default and to a new configuration context. The lookup helpers
 * filter AppConfig.categoryMap or settings.mapAllLanguageStringResId() down to the codes listed in
 * the settings, keeping source order, then search by code. Missing entries give "" for names, ONE
 * for rates and the first configured currency for currency info.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import app.config2.AppConfig
import app.config3.CurrencyConfig
import java.math.BigDecimal
import java.util.Locale
import kotlin.jvm.JvmStatic
import currency.CurrencySettings
import preferences.LocalePreferences

@Suppress("SpellCheckingInspection")
object LocaleHelper {

    @JvmStatic
    fun wrapContext(context: Context): Context {

        val sysLocale = resolveLocale(context)

        // The JVM default is set first, so Locale-dependent formatting matches the context
        // returned below.
        Locale.setDefault(sysLocale)

        val config: Configuration =
            context.resources.configuration

        config.setLocale(sysLocale)
        config.setLayoutDirection(sysLocale)

        return context.createConfigurationContext(config)
    }

    /**
     * Order follows AppConfig.categoryMap, not currencyCodes, and codes absent from categoryMap
     * are dropped.
     */
    fun getCurrencies(settings: CurrencySettings): Map<String, CurrencyConfig> = LinkedHashMap<String, CurrencyConfig>().also { map ->
        settings.currencyCodes.let { currencies ->
            AppConfig.categoryMap.forEach categoryMap@{ (key, value) ->
                if (key in currencies) map[key] = value
            }
        }
    }

    /**
     * Same filtering as getCurrencies, keyed by localeInfoCodes.
     */
    fun getLocaleInfos(
        settings: CurrencySettings,
    ): Map<String, Map<String, String>> = LinkedHashMap<String, Map<String, String>>().also { map ->
        settings.localeInfoCodes.let { filterList ->
            settings.mapAllLanguageStringResId().forEach categoryMap@{ (key, value) ->
                if (key in filterList) map[key] = value
            }
        }
    }

    @JvmStatic
    fun getCurrencyInfo(
        currency: String,
    ): CurrencyConfig = AppConfig.categoryMap.get(currency) ?: AppConfig.categoryMap.values.first()

    @JvmStatic
    fun getExchangeRate(
        settings: CurrencySettings,
        currency: String,
    ): BigDecimal =
        settings.exchangeRates[settings.baseCurrency]?.get(currency) ?: BigDecimal.ONE

    // Language of the language tag, falling back to the first part of the locale id
    val CurrencySettings.language: String
        get() {
            // loc[0] is the text before the first hyphen of localeId, or the whole id when there
            // is none.
            val loc = this.localeId.split("-".toRegex()).toTypedArray()
            return run {
                return Locale.forLanguageTag(languageTag)
                    .language ?: loc[0]
            }
        }

    /** The language of the settings' language tag ("zh" of "zh-TW"). */
    @JvmStatic
    fun getLanguage2(settings: CurrencySettings): String = settings.language

    @JvmStatic
    fun getCurrencyDisplayName(settings: CurrencySettings): String {
        val currentCurrency: String =
            settings.currencyCode

        getCurrencies(settings).let { currencies ->
            currencies.forEach { (key, value) ->
                if (key == currentCurrency) {
                    return value.display
                }
            }
        }
        // Reached when currencyCode is missing from categoryMap or from currencyCodes.
        return ""
    }

    @JvmStatic
    fun getCountryDisplayName(settings: CurrencySettings): String? {
        val languageTag = settings.languageTag
        // Returns null when the matching entry has no "display" key, but "" when no entry matches
        // languageTag.
        getLocaleInfos(settings).let { locales ->
            locales.forEach { (key, value) ->
                if (key == languageTag) return value["display"]
            }
        }
        return ""
    }

    @JvmStatic
    fun getDisplayName(settings: CurrencySettings, localeCode: String?): String {
        val localeMap = getLocaleInfos(settings)[localeCode]

        // A non-empty entry without "display" returns "" without trying the localeId fallback.
        if (!localeMap.isNullOrEmpty()) {
            localeMap["display"]?.let { display ->
                return display
            }
        } else {
            getLocaleInfos(settings)[settings.localeId]?.get("display")?.let { display ->
                return display
            }
        }
        return ""
    }

    @JvmStatic
    fun resolveLocale(context: Context): Locale {

        val localPreferences =
            LocalePreferences(context)
        val settings =
            CurrencySettings(context)

        return if (localPreferences.useCustomLocale) {
            Locale(
                localPreferences.language,
                localPreferences.country,
            )
        } else {
            // localeId must contain a hyphen, since index 1 is read eagerly; "zh-TW" gives "TW".
            val country = settings.localeId.split("-".toRegex()).toTypedArray()[1]
            Locale(
                settings.language,
                Locale.forLanguageTag(settings.languageTag).country ?: country,
            )
        }
    }

    /**
     * Compares only the base currency with the selected currency code; no locale field is read.
     */
    @JvmStatic
    fun isDefaultLocale(localePreferences: CurrencySettings) =
        localePreferences.baseCurrency == localePreferences.currencyCode
}
