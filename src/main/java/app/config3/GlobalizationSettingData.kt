/*
 * Maps a flat globalization settings JSON object onto typed fields through @SerializedName. Each
 * key containing slashes is matched as one literal name, so the JSON must hold keys like
 * "android/packageName" side by side rather than nested objects. Most flags are plain Booleans,
 * gaSampleRatesampleRate is a Double, and several entries are lists of other config types. Only
 * the auth-login source and scheme host fields and the two galdatec link fields are declared
 * nullable.
 */
package app.config3

import com.google.gson.annotations.SerializedName

/**
 * The backslash in "\$build-tool-version" and "\$config-version" stops Kotlin from reading $ as a
 * string template, so the literal key starting with $ is matched. Two separate keys,
 * "o2oBrandIdentityType/type" and "o2oFeature/brandIdentityType/type", fill two independent
 * fields, and nothing here reconciles them. Paired settings such as "customHeader/type" and
 * "customHeader/isEnable" are also kept as separate fields, so a type can be present while its
 * flag is false. The androidSecurity keys supply the root-block and certificate-pinning switches.
 */
data class GlobalizationSettingData(
    @SerializedName("android/packageName")
    val androidPackageName: String,
    @SerializedName("android/refScheme")
    val androidRefScheme: String,
    @SerializedName("appgen/apiDomain")
    val appgenApiDomain: String,
    @SerializedName("appgen/isAwsEnable")
    val appgenIsAwsEnable: Boolean,
    @SerializedName("authLoginFeature/authSrc")
    val authLoginAuthSrc: String?,
    @SerializedName("authLoginFeature/isEnable")
    val authLoginIsEnable: Boolean,
    @SerializedName("authLoginFeature/schemeHost")
    val authLoginSchemeHost: String?,
    @SerializedName("authLoginFeature/src")
    val authLoginSrc: String?,
    @SerializedName("\$build-tool-version")
    val buildToolVersion: String,
    @SerializedName("\$config-version")
    val configVersion: String,
    @SerializedName("copyright")
    val copyright: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("currency/decimalFormat")
    val currencyDecimalFormat: String,
    @SerializedName("currency/fullFormat")
    val currencyFullFormat: String,
    @SerializedName("currency/symbol")
    val currencySymbol: String,
    @SerializedName("currency/symbolFull")
    val currencySymbolFull: String,
    @SerializedName("customizeConfigs/links/galdatecCreditCardAndroid")
    val galdatecCreditCartLink: String?,
    @SerializedName("customizeConfigs/links/galdatecMemberCardAndroid")
    val galdatecMemberCardLink: String?,
    @SerializedName("gaSampleRate/isEnable")
    val gaSampleRateisEnable: Boolean,
    @SerializedName("gaSampleRate/sampleRate")
    val gaSampleRatesampleRate: Double,
    @SerializedName("hasSidebarServiceDescription/isEnable")
    val hasSidebarServiceDescriptionisEnable: Boolean,
    @SerializedName("hasTrackingService/isEnable")
    val hasTrackingServiceisEnable: Boolean,
    @SerializedName("ios/bundleId")
    val iosBundleId: String,
    @SerializedName("ios/extensionSuffix")
    val iosExtensionSuffix: String,
    @SerializedName("isHideCurrencyDescription/isEnable")
    val isHideCurrencyDescriptionisEnable: Boolean,
    @SerializedName("isNeedLoginToUseApp/isEnable")
    val isNeedLoginToUseAppisEnable: Boolean,
    @SerializedName("isNewMemberAddress/isEnable")
    val isNewMemberAddressisEnable: Boolean,
    @SerializedName("isNewPaymentType/isEnable")
    val isNewPaymentTypeisEnable: Boolean,
    @SerializedName("isHideShopPrivacyInfo/isEnable")
    val isHideShopPrivacyInfo: Boolean,
    @SerializedName("retailStoreFeature/isEnable")
    val isRetailStoreFeatureEnable: Boolean,
    @SerializedName("languageLockType")
    val languageLockType: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("o2oBrandIdentityType/type")
    val o2oBrandIdentityTypetype: String,
    @SerializedName("o2oFeature/brandIdentityType/type")
    val o2oFeaturebrandIdentityTypetype: String,
    @SerializedName("o2oFeature/o2oCoupon/isEnable")
    val o2oFeatureo2oCouponisEnable: Boolean,
    @SerializedName("o2oFeature/webViewType/type")
    val o2oFeaturewebViewTypetype: String,
    @SerializedName("o2oFeature/memberBarcode/isEnable")
    val o2oFeatureMemberBarcodeEnable: Boolean,
    @SerializedName("thirdPartyAppInfo")
    val thirdPartyAppInfo: List<ThirdPartyAppInfo>,
    @SerializedName("brivaNorFeatureOrderList")
    val brivaNorFeatureOrderList: List<String>,
    @SerializedName("isPreciseSearch")
    val isPreciseSearch: Boolean,
    @SerializedName("serverEnv")
    val serverEnv: List<ServerEnv>,
    @SerializedName("fdlRedirectType")
    val fdlRedirectType: String,
    @SerializedName("androidSecurity/enableRootBlock")
    val enableRootBlock: Boolean,
    @SerializedName("androidSecurity/enableCertificatePinning")
    val enableCertificatePinning: Boolean,
    @SerializedName("customHeader/type")
    val customHeader: String,
    @SerializedName("customHeader/isEnable")
    val isCustomHeaderEnable: Boolean,
    @SerializedName("isBirthdayWithYearMonthOnly/isEnable")
    val isBirthdayWithYearMonthOnly: Boolean,
    @SerializedName("androidThirdPartySDK")
    val thirdPartySDKInfo: List<ThirdPartySDKInfo>
)
