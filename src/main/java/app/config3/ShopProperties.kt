/*
 * Holds a shop's app configuration parsed from JSON. Each SerializedName gives the exact,
 * case-sensitive key that Gson reads for its property. Nested objects such as MainTab,
 * ReCaptchaConfig, TapPay and SalesMarketSetting are built as their own types in the same parse.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection. A key missing from the JSON therefore leaves a reference
 * field null and an Int field 0, whatever nullability the declaration shows.
 */
data class ShopProperties(
    @SerializedName("AndroidModulePermissions") val androidModulePermissions: Map<String, List<String>>,
    @SerializedName("AndroidStraasClientId") val androidStraasClientId: String?,
    @SerializedName("AndroidVersionCode") val androidVersionCode: Int,
    @SerializedName("AndroidVersionName") val androidVersionName: String?,
    @SerializedName("AppName") val appName: String?,
    @SerializedName("BranchKey") val branchKey: String?,
    @SerializedName("BrandIdentity") val brandIdentity: Int,
    @SerializedName("BrandLink1") val brandLink1: String?,
    @SerializedName("BrandLink2") val brandLink2: String?,
    @SerializedName("ColorTitle") val colorTitle: String?,
    @SerializedName("FbAppId") val fbAppId: String?,
    @SerializedName("GlobalLogLevel") val globalLogLevel: String?,
    @SerializedName("iOSVersionName") val iOSVersionName: String?,
    @SerializedName("IosStraasClientId") val iosStraasClientId: String?,
    @SerializedName("IsCensor") val isCensor: Int,
    @SerializedName("IsLbs") val isLbs: Int,
    @SerializedName("IsNoSslValidation") val isNoSslValidation: Int,
    @SerializedName("LayoutType") val layoutType: String?,
    @SerializedName("LoginStyle") val loginStyle: String?,
    @SerializedName("MainTabs") val mainTabs: Map<String, MainTab>,
    @SerializedName("ShopId") val shopId: Int,
    @SerializedName("SideBarArrange") val sideBarArrange: List<String>?,
    @SerializedName("ThemeColorId") val themeColorId: Int,
    @SerializedName("IsNonGooglePlay") val isNonGooglePlay: Boolean,
    @SerializedName("ReCaptchaConfig") val reCaptchaConfig: ReCaptchaConfig,
    @SerializedName("TapPay") val tapPay: TapPay?,
    @SerializedName("SalesMarketSetting") val salesMarketSetting: SalesMarketSetting?
)
