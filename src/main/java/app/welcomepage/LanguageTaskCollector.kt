/*
 * Registers one async task, wrapped with the view model's error mapper, that fetches language and
 * currency availability from the welcome page repository and writes the results into the
 * repository's locale config. The language part runs only when every language field is present. It
 * stores the offered languages and the default, then either auto-detects the current language or
 * resets it to the fallback. The currency part also needs complete data: it resets a current
 * currency that is not offered and may apply the preferred one. The cookie header is refreshed
 * last, after every config write.
 */
package app.welcomepage

import app.cache.gh.CookieUtils
import app.config2.AppConfig
import app.errorcode.asyncWithErrorCode
import app.locale.mapAllLanguageStringResId
import app.util2.AsyncBuilder

/**
 * Implements a function type over AsyncBuilder, so it can be passed wherever a task-registering
 * lambda is expected; it reads the view model's repo and error mapper each time it is invoked.
 */
class LanguageTaskCollector(
    private val viewModel: WelcomePageViewModel
) : (AsyncBuilder<Any?>) -> Unit {

    override fun invoke(collector: AsyncBuilder<Any?>) {
        // The whole body is one task, so an exception from the fetch skips every write below,
        // including the cookie refresh.
        collector.asyncWithErrorCode(viewModel.errorMapper.errorMapper) {
            val welcomePageRepo = viewModel.repo

            val availableLanguages = welcomePageRepo.fetchAvailableLanguages()
            val currencySettings = viewModel.repo.localeConfig
            // The sales market is copied whenever it is present, even when the language data
            // checked below is incomplete.
            availableLanguages.availableData?.salesMarketSettings?.salesMarket?.let {
                currencySettings.salesMarket = it
            }

            if (availableLanguages.availableData?.availableLanguages.isNullOrEmpty()
                || availableLanguages.availableData?.defaultLanguage.isNullOrEmpty()
                || availableLanguages.availableData?.preferredLanguages.isNullOrEmpty()
                || availableLanguages.availableData?.isEnableLanguage == null
                || availableLanguages.availableData?.isEnableAutoDetectLanguage == null
            ) {
                // Incomplete language data: keep the current language settings
            } else {
                // The guard above has already rejected null and empty values, so these elvis
                // defaults never apply; they only turn the nullable types into non-null ones.
                val defaultLanguage =
                    availableLanguages.availableData?.defaultLanguage ?: ""
                val availableLangs =
                    availableLanguages.availableData?.availableLanguages ?: emptyList()
                val enableLanguage = availableLanguages.availableData?.isEnableLanguage ?: false
                val enableAutoDetectLanguage =
                    availableLanguages.availableData?.isEnableAutoDetectLanguage ?: false
                val preferredLanguages =
                    availableLanguages.availableData?.preferredLanguages ?: emptyList()

                currencySettings.setAvailableLanguages(HashSet(availableLangs))
                currencySettings.setDefaultLangauge(defaultLanguage)
                currencySettings.setLanguageEnable(enableLanguage)

                // Fall back to the app's default language when the default one is not available
                if (!currencySettings.mapAllLanguageStringResId().containsKey(currencySettings.fallbackLanguage)) {
                    // The check uses fallbackLanguage, not the raw default, against the map of
                    // languages that have string resources; if it is missing, the AppConfig
                    // default is stored instead.
                    currencySettings.setDefaultLangauge(AppConfig.instance.defaultLanguage)
                }

                // Select preferred language
                if (currencySettings.isLanguageSwitchEnabled) {
                    // Auto-detection needs three things: no recorded manual language switch,
                    // auto-detect enabled by the server, and promotion mode off.
                    if (!currencySettings.userSwitchedKeys.contains("com.torlanix.app.switch.lang") &&
                        enableAutoDetectLanguage &&
                        !AppConfig.instance.isPromotionEnabled
                    ) {
                        var selectedLang =
                            currencySettings.currentLanguage
                        val availableLanguageMap =
                            currencySettings.mapAllLanguageStringResId()

                        // A current language that already has resources is kept. Otherwise the
                        // preferred languages are tried in server order and the first supported
                        // one wins. For example, with an unsupported current language and
                        // preferred [de, fr] where only fr is supported, the result is fr. If none
                        // is supported, fallbackLanguage is used.
                        if (!availableLanguageMap.containsKey(selectedLang)) {
                            var found = false
                            for (lang in preferredLanguages) {
                                if (availableLanguageMap.containsKey(lang)) {
                                    selectedLang = lang
                                    found = true
                                    break
                                }
                            }

                            if (!found) {
                                selectedLang = currencySettings.fallbackLanguage
                            }
                        }

                        currencySettings.currentLanguage = selectedLang
                    }
                }
                // This runs after the auto-detect block: without switching enabled, or with a
                // recorded manual switch to an unsupported user-selected language, the current
                // language is reset to the fallback.
                if (
                    !currencySettings.isLanguageSwitchEnabled ||
                    currencySettings.userSwitchedKeys.contains("com.torlanix.app.switch.lang") &&
                    !currencySettings.mapAllLanguageStringResId()
                        .containsKey(currencySettings.userSelectedLanguage)
                ) {
                    currencySettings.currentLanguage = currencySettings.fallbackLanguage
                }
            }


            // This runs after both language branches, even when the language data was incomplete,
            // so promotion mode always ends on the fallback language.
            if (AppConfig.instance.isPromotionEnabled) {
                currencySettings.currentLanguage = currencySettings.fallbackLanguage
            }

            // Currency Switches
            val isSwitchCurrencyEnable =
                availableLanguages.availableData?.isSwitchCurrencyEnable
            val availableCurrencies =
                availableLanguages.availableData?.availableCurrencies
            val salesCurrency =
                availableLanguages.availableData?.salesMarketSettings
            val isEnableAutoDetectCurrency =
                availableLanguages.availableData?.isEnableAutoDetectCurrency

            // Incomplete currency data
            if (isSwitchCurrencyEnable == null
                || availableCurrencies.isNullOrEmpty()
                || isEnableAutoDetectCurrency == null
            ) {
                // Do nothing
            } else {
                val preferredCurrency =
                    availableLanguages.availableData?.preferredCurrency

                // These currency settings are written only after the completeness check, so
                // partial server data leaves the previous currency config untouched.
                currencySettings.enableSwitchCurrency = isSwitchCurrencyEnable
                currencySettings.setAvailableCurrencies(
                    HashSet(availableCurrencies)
                )
                salesCurrency?.salesCurrency?.let {
                    currencySettings.salesCurrency = it
                }

                // Fall back to the app's default currency when the current one is not available
                val availableCurrencyMap: MutableMap<String, Any> = LinkedHashMap()
                // Builds the part of AppConfig.currencyMap whose keys the server offers, in
                // AppConfig's iteration order; only the keys matter, for the membership test
                // below.
                val availableCurrencySet = currencySettings.availableCurrencies
                for ((key, value) in AppConfig.instance.currencyMap) {
                    if (availableCurrencySet.contains(key)) {
                        availableCurrencyMap[key] = value
                    }
                }
                if (!availableCurrencyMap.containsKey(currencySettings.currentCurrency)) {
                    // The current currency is reset when it is not offered.
                    currencySettings.setSelectedCurrency(AppConfig.instance.defaultCurrency)
                }

                // Select preferred currency
                var foundLangByCode = false
                if (isEnableAutoDetectCurrency) {
                    // As with language, auto-detection is skipped once a manual currency switch is
                    // recorded under this key.
                    if (!currencySettings.userSwitchedKeys.contains("com.torlanix.app.switch.base.currency") &&
                        preferredCurrency != null
                    ) {

                        // Use the preferred currency only if it is one of the available currencies
                        val availableCurrencyPair: MutableMap<String, Any> = LinkedHashMap()
                        val availableCurrencyKeys = currencySettings.availableCurrencies
                        for ((key, value) in AppConfig.instance.currencyMap) {
                            if (availableCurrencyKeys.contains(key)) {
                                availableCurrencyPair[key] = value
                            }
                        }
                        // The preferred code counts only if the server offers it and
                        // AppConfig.currencyMap holds a non-null value for it.
                        foundLangByCode = availableCurrencyPair[preferredCurrency] != null
                    }
                }

                // This runs after the reset above, so a valid preferred currency overrides the
                // AppConfig default. For example, with {EUR, USD} offered, a current GBP and a
                // preferred USD, the currency becomes USD.
                if (foundLangByCode && preferredCurrency != null) {
                    currencySettings.setSelectedCurrency(preferredCurrency)
                }
            }

            // This runs on every successful pass, even when both the language and the currency
            // data were incomplete.
            CookieUtils.refreshCookieHeader(welcomePageRepo.context)
        }
    }
}
