/*
 * Gson model of language and currency settings: defaults, available and preferred lists, enable
 * and auto-detect flags, and sales market settings.
 */
package com.torlanix.data.model.language

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their JSON keys, such as EnableCurrency read into
 * isSwitchCurrencyEnable; a missing key leaves null, not false or an empty list.
 */
data class AvailableLanguageData(

    @SerializedName("DefaultLanguage")
    val defaultLanguage: String?,

    @SerializedName("LanguageSource")
    val languageSource: String?,

    @SerializedName("EnableLanguage")
    val isEnableLanguage: Boolean?,

    @SerializedName("AvailableLanguages")
    val availableLanguages: List<String>?,

    @SerializedName("AvailableCurrencies")
    val availableCurrencies: List<String>?,

    @SerializedName("EnableCurrency")
    val isSwitchCurrencyEnable: Boolean?,

    @SerializedName("IsEnableAutoDetectLanguage")
    val isEnableAutoDetectLanguage: Boolean?,

    @SerializedName("IsEnableAutoDetectCurrency")
    val isEnableAutoDetectCurrency: Boolean?,

    @SerializedName("PreferredLanguages")
    val preferredLanguages: List<String>?,

    @SerializedName("PreferredCurrency")
    val preferredCurrency: String?,

    @SerializedName("SalesMarketSettings")
    val salesMarketSettings: SalesMarketSettings?
)
