/*
 * Maps i18n settings JSON with hyphenated keys. The currency and language sets are each held as
 * one String, so this class does no splitting or parsing of them.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * The $-prefixed version keys are escaped the same way as in GlobalizationSettingData.
 */
data class I18nSetting(
    @SerializedName("all-currencies")
    val allCurrencies: String,
    @SerializedName("all-languages")
    val allLanguages: String,
    @SerializedName("available-display-currencies")
    val availableDisplayCurrencies: String,
    @SerializedName("available-languages")
    val availableLanguages: String,
    @SerializedName("base-currency")
    val baseCurrency: String,
    @SerializedName("\$build-tool-version")
    val buildToolVersion: String,
    @SerializedName("\$config-version")
    val configVersion: String,
    @SerializedName("default-language")
    val defaultLanguage: String,
    @SerializedName("enable-language-switcher")
    val enableLanguageSwitcher: Boolean
)
