package app.locale

import app.config2.AppConfig
import app.config2.LanguageMapParser
import currency.CurrencySettings

/**
 * Every language the app's config offers, keyed by its language code; a config without a language
 * list offers none.
 */
@Suppress("SENSELESS_COMPARISON")
fun CurrencySettings.mapAllLanguageStringResId(): Map<String, Map<String, String>> =
    if (AppConfig.i18nSetting.allLanguages == null) emptyMap() else LanguageMapParser().invoke()
