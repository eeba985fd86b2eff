/*
 * Gson model of a raw configuration payload that gathers build info, CMS theme state,
 * globalization and i18n settings, shop properties and currency exchange rates; the JSON key
 * currencyExchangeRate fills currencyExchangeRateList.
 */
package app.config3

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate

data class Raw(
    @SerializedName("buildInfo")
    val buildInfo: BuildInfo,
    @SerializedName("cmsState")
    val cmsState: CmsThemeData,
    @SerializedName("fdlInfo")
    val fdlInfo: FDLInfo,
    @SerializedName("globalSetting")
    val globalSetting: GlobalizationSettingData,
    @SerializedName("shopProperties")
    val shopProperties: ShopProperties,
    @SerializedName("i18nSetting")
    val i18nSetting: I18nSetting,
    @SerializedName("currencyExchangeRate")
    val currencyExchangeRateList: List<CurrencyExchangeRate>,
)
