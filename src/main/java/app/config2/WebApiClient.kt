/*
 * Exposes the app's configuration as one Kotlin object over AppConfig. Plain values are wrapped in
 * Kotlin lazy, so each is read from AppConfig on first access and then cached for the life of the
 * process. In contrast, context, isInitialized, isAntiFraudEnable and supportedLocales forward
 * every get and set straight to AppConfig. Preference sections and server URLs go through
 * ConditionalLazyDelegate, with AlwaysTrueFilter for prefs and an isNotBlank predicate for
 * servers. The getters mostly unwrap one cached value, while the module lookups key the shop
 * config's module map by ModuleType name.
 */
package app.config2

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import app.config3.AlwaysTrueFilter
import app.config3.AppInformation
import app.config3.BuildInfo
import app.config3.CmsThemeData
import app.config3.ConditionalLazyDelegate
import app.config3.CurrencyConfig
import app.config3.GlobalizationSettingData
import app.config3.I18nSetting
import app.config3.MergeConfig
import app.config3.Module
import app.config3.ModuleType
import app.config3.PaymentChannel
import app.config3.ServerConfig
import app.config3.ShopConfig
import app.config3.ShopProperties
import app.config3.ThirdPartyAppInfo
import app.remoteconfig.RemoteConfig
import currency.CurrencySettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Being a Kotlin object, its non-lazy, non-delegated field initializers, such as supportVersion,
 * run once, the first time anything in WebApiClient is referenced.
 */
@SuppressLint("StaticFieldLeak")
object WebApiClient {
    /**
     * The one context of the config: [AppConfig.appContext], which must be set before any prefs,
     * RemoteConfig or config value is read; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    var context: Context
        get() = AppConfig.appContext
        set(value) {
            AppConfig.appContext = value
        }

    private val gson = Gson()

    /**
     * The config [AppConfig] decrypted and parsed once; every section below is AppConfig's.
     */
    private val mergeConfig: Lazy<MergeConfig> = lazy {
        AppConfig.mergeConfig
    }

    /**
     * Each lazy here uses Kotlin's default synchronized mode: the first reader computes the
     * AppConfig value under a lock and later readers get the stored value. Reassigning the value
     * inside AppConfig afterwards is therefore not reflected through these fields.
     */
    private val shopConfig: Lazy<ShopConfig> = lazy { AppConfig.shopConfig }

    private val appInformation: Lazy<AppInformation> = lazy { AppConfig.appInformation }

    private val buildInfo: Lazy<BuildInfo> = lazy { AppConfig.buildInfo }

    private val pushConfig: Lazy<GlobalizationSettingData> = lazy { AppConfig.pushConfig }

    private val i18nSetting: Lazy<I18nSetting> = lazy { AppConfig.i18nSetting }

    private val searchConfig: Lazy<ShopProperties> = lazy { AppConfig.searchConfig }

    private val cmsThemeData: Lazy<CmsThemeData> = lazy { AppConfig.cmsThemeData }

    private val fdlInfo: Lazy<Any> = lazy {
        AppConfig.fdlInfo
    }

    /**
     * ConditionalLazyDelegate takes a lazy plus a filter. Every prefs section here passes
     * AlwaysTrueFilter, while the server URLs further down pass an isNotBlank check instead.
     */
    private val fbFanPageStatusPrefs: FanPageWebViewPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.fanPageWebViewPrefs }, AlwaysTrueFilter)

    /**
     * Public, and also backs getOfficialShopUrl, getWebUrl, isForcedOfficialDomain and
     * isOfficialUrlAvailable, which each read one property of these prefs per call.
     */
    val officialShopUrlPrefs: OfficialUrlPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.officialShopUrlPrefs }, AlwaysTrueFilter)

    private val listPrefs: ExternalBrowserListPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.listPrefs }, AlwaysTrueFilter)

    private val soldOutTypePrefs: SoldOutTypePrefs by
        ConditionalLazyDelegate(lazy { AppConfig.soldOutTypePrefsDelegate }, AlwaysTrueFilter)

    private val skuPrefs: SkuConfigPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.skuConfigPrefs }, AlwaysTrueFilter)

    /**
     * Public, and both read and written by this object: getOuterMemberCode, setOuterMemberCode and
     * isOuterMemberEnabled all go through it.
     */
    val memberPrefs: MemberPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.memberPrefs }, AlwaysTrueFilter)

    private val appSettingPrefs: BackInStockPrefs by
        ConditionalLazyDelegate(lazy { AppConfig.appSettingPrefs }, AlwaysTrueFilter)

    /**
     * Keyed by SDK name, with each entry mapping parameter names to values; read by getSdkParams.
     * First access also forces shopConfig, since it is built from shopConfig.thirdPartySDKInfo.
     */
    private val sdkParamsMap: Lazy<Map<String, Map<String, String>>> =
        lazy { shopConfig.value.thirdPartySDKInfo }

    private val serverConfig: Lazy<ServerConfig> = lazy { AppConfig.serverConfig }

    private val maxRetryCount: Lazy<Int> = lazy { AppConfig.maxRetryCount }

    private val cmsBaseUrl: Lazy<String> = lazy { AppConfig.cmsBaseUrl.value }

    private val cdnBaseUrl: Lazy<String> = lazy { AppConfig.cmsBaseUrl.value }

    private val trackingKey: Lazy<Any> = lazy { AppConfig.trackingKey }

    private val packageName: Lazy<String> = lazy { AppConfig.packageName }

    private val shopUrlKey: Lazy<String> = lazy { AppConfig.officialShopUrl }

    private val countryCode: Lazy<String> = lazy { AppConfig.countryCode }

    private val categoryMapConfig: Lazy<Map<String, CurrencyConfig>> = lazy { AppConfig.categoryMap }

    private val soldOutTypesMap: Lazy<Map<String, Module>> = lazy { AppConfig.modules }

    private val searchFilters: Lazy<Any> = lazy { searchConfig.value } // the config has no such key: the section it names

    /**
     * Each server URL is handed to ConditionalLazyDelegate with an isNotBlank predicate; what a
     * blank value leads to is decided inside the delegate.
     */
    val apiServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.apiServer }, { it.isNotBlank() })

    val appServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.appServer }, { it.isNotBlank() })

    val webServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.webServer }, { it.isNotBlank() })

    val cdnServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.cdnServer }, { it.isNotBlank() })

    val api2Server: String by
        ConditionalLazyDelegate(lazy { AppConfig.api2Server }, { it.isNotBlank() })

    val cyteRoServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.cyteRoServer }, { it.isNotBlank() })

    private val cmsServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.cmsServer }, { it.isNotBlank() })

    private val trackingServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.trackingServer }, { it.isNotBlank() })

    val graphQLServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.graphQLServer }, { it.isNotBlank() })

    private val appCdnServer: String by
        ConditionalLazyDelegate(lazy { AppConfig.appCdnServer }, { it.isNotBlank() })

    private val sdkConfig: Lazy<Any> = lazy { appInformation.value } // the config has no such key: the section it names

    val isGraphQLServerPersistedQuery: Boolean by
        ConditionalLazyDelegate(lazy { AppConfig.isGraphQLServerPersistedQuery }, AlwaysTrueFilter)

    private val defaultSdkSettings: Lazy<Any> = lazy { shopConfig.value.thirdPartySDKInfo }

    private val appVersion: Lazy<String> = lazy { AppConfig.versionName }

    private val appId: Lazy<String> = lazy { AppConfig.appId }

    private val refScheme: Lazy<Any> =
        lazy { AppConfig.refScheme }

    private val zoneType: Lazy<Any> = lazy { AppConfig.zoneType }

    private val brandIdentity: Lazy<ZoneKind> = lazy {
        AppConfig.brandIdentity
    }

    private val memberBarcodeEnabledFlag: Lazy<Boolean> = lazy { AppConfig.isMemberBarcodeEnabled }

    private val countryCodeValue: Lazy<String> = lazy { AppConfig.countryCode }

    private val trackingBaseKey: Lazy<String> = lazy { AppConfig.trackingKey }

    /**
     * A null brivaNorFeatureOrderList value is replaced by an empty list, so this lazy never holds
     * null.
     */
    private val brivaNorFeatureOrderList: Lazy<Any> = lazy { AppConfig.brivaNorFeatureOrderList.value ?: emptyList<String>() }

    /**
     * Reads AppConfig.pushConfig directly rather than through the pushConfig field above;
     * getFeatureByName scans this list.
     */
    private val featureList: Lazy<List<ThirdPartyAppInfo>> = lazy { AppConfig.pushConfig.thirdPartyAppInfo }

    private val authLoginEnabled: Lazy<Any> = lazy { AppConfig.authLoginEnabled.value }

    private val authLoginSchemeHost: Lazy<Any?> = lazy {
        AppConfig.authLoginSchemeHost.value
    }

    private val authLoginAuthSrc: Lazy<Any?> =
        lazy { AppConfig.authLoginAuthSrc.value }

    private val authLoginSrc: Lazy<Any?> =
        lazy { AppConfig.authLoginSrc.value }

    private val memberLevelConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val loyaltyConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val variantConfig: Lazy<Any> = lazy { AppConfig.variants }

    private val hideCurrencyDescription: Lazy<Any> = lazy { AppConfig.hideCurrencyDescription.value }

    private val locationConfig: Lazy<Any> = lazy { AppConfig.isLbsEnabled }

    private val cacheConfig: Lazy<Any> = lazy { appInformation.value } // the config has no such key: the section it names

    private val newPaymentType: Lazy<Any> = lazy { AppConfig.newPaymentType.value }

    private val needLoginToUseAppFlag: Lazy<Boolean> = lazy { AppConfig.isNeedLoginToUseApp }

    private val o2oCouponEnabledFlag: Lazy<Boolean> = lazy {
        AppConfig.isO2oCouponEnabled()
    }

    private val shippingConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val retailStoreEnabledFlag: Lazy<Boolean> =
        lazy { AppConfig.isRetailStoreEnabled }

    /**
     * Built once, on first access, by invoking a new CurrencyRateMapper; isSdkEnabled looks SDK
     * names up in the resulting map.
     */
    private val sdkEnabledMap: Lazy<Map<String, Boolean>> = lazy { CurrencyRateMapper().invoke() }

    /**
     * The module map behind getSoldOutTypes and every module lookup, keyed by ModuleType name. It
     * comes from shopConfig.modules, not from the soldOutTypesMap field, which reads
     * AppConfig.modules.
     */
    private val soldOutTypeMap: Lazy<Map<String, Module>> = lazy { shopConfig.value.modules }

    private val layoutTypeValue: Lazy<ThemeType> = lazy { AppConfig.layoutType }

    private val brandIdentityType: Lazy<Any> = lazy { AppConfig.brandIdentityType.value }

    private val guestModeFlag: Lazy<Boolean> = lazy { AppConfig.isGuestMode }

    private val brandLink1Value: Lazy<String> = lazy { AppConfig.brandLink1 }

    private val brandLink2Value: Lazy<String> = lazy { AppConfig.brandLink2 }

    private val promotionKey: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val autoLoginConfig: Lazy<Any?> =
        lazy { AppConfig.autoLoginConfig }

    private val memberTierConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val versionCodeConfig: Lazy<Any> = lazy { AppConfig.versionCodeText }

    private val appKey: Lazy<String> = lazy { AppConfig.appKey }

    private val networkConfig: Lazy<Any> = lazy { AppConfig.serverConfig }

    private val sideBarArrange: Lazy<Any> = lazy {
        AppConfig.sideBarArrange
    }

    private val themeKey: Lazy<Any> = lazy {
        AppConfig.themeKey
    }

    private val lbsEnabledFlag: Lazy<Boolean> =
        lazy { AppConfig.isLbsEnabled }

    private val overWriteHostVerify: Lazy<Boolean> =
        lazy { AppConfig.overWriteHostVerify.value }

    private val variantsMap: Lazy<Map<String, Map<String, String>>> = lazy { AppConfig.variants }

    private val versionCodeText: Lazy<String> = lazy { AppConfig.versionCodeText }

    private val paymentKey: Lazy<Any> = lazy { AppConfig.autoLoginConfig?.appKey.orEmpty() }

    private val cartConfig: Lazy<Any> = lazy {
        AppConfig.cartConfig
    }

    private val mainThemeColor: Lazy<Any> = lazy { AppConfig.mainThemeColor }

    private val testModeFlag: Lazy<Boolean> =
        lazy { AppConfig.isTestMode }

    private val dataLoggableFlag: Lazy<Boolean> =
        lazy { AppConfig.isDataLoggable }

    private val checkoutConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val notificationEnabledFlag: Lazy<Boolean> =
        lazy { AppConfig.isPromotionEnabled }

    private val logConfig: Lazy<Any> = lazy { shopConfig.value.debug }

    private val languageConfig: Lazy<Any> = lazy { i18nSetting.value }

    private val currencyConfig: Lazy<Any> = lazy { AppConfig.currencyMap }

    private val nonGooglePlayFlag: Lazy<Boolean> =
        lazy { AppConfig.isNonGooglePlay }

    /**
     * Not cached: each get and set goes straight to AppConfig, the same as isAntiFraudEnable and
     * supportedLocales below.
     */
    var isInitialized: Boolean
        get() = AppConfig.isInitialized
        set(value) {
            AppConfig.isInitialized = value
        }

    /**
     * Read eagerly while the object initializes, so AppConfig.supportVersion must be readable the
     * first time WebApiClient is touched, before any lazy field is used.
     */
    private val supportVersion: Int = AppConfig.supportVersion

    var isAntiFraudEnable: Boolean
        get() = AppConfig.isAntiFraudEnable
        set(value) {
            AppConfig.isAntiFraudEnable = value
        }

    private val analyticsClient: Lazy<RemoteConfig> = lazy { AppConfig.networkClient }

    private val isPreciseSearch: Lazy<Any> = lazy { AppConfig.isPreciseSearch }

    var supportedLocales: List<String>
        get() = AppConfig.supportedLocales
        set(value) {
            AppConfig.supportedLocales = value
        }

    private val wishlistConfig: Lazy<Any> = lazy {
        shopConfig.value // the config has no such key: the section it names
    }

    private val shareConfig: Lazy<Any> = lazy { shopConfig.value } // the config has no such key: the section it names

    private val adConfig: Lazy<Any> = lazy { AppConfig.adConfig.value }

    private val storeMode: Lazy<Any> = lazy { AppConfig.storeMode }

    private val isRetailStoreFeatureEnabled: Lazy<Any> = lazy { AppConfig.isRetailStoreFeatureEnabled }

    private val serverEnvs: Lazy<Any> = lazy { AppConfig.serverEnvs }

    private val birthdayWithYearMonthOnlyFlag: Lazy<Boolean> =
        lazy { AppConfig.isBirthdayWithYearMonthOnly() }

    private val emailConfig: Lazy<Any> = lazy { appInformation.value } // the config has no such key: the section it names

    // Reads a Base64 raw resource and decrypts it with AES/CBC; the space-padded key is also used as IV.
    private fun loadEncryptedJson(id: Int): JsonObject {
        val keyStr = buildString {
            append("SECRET")
            repeat(10) { append(' ') }
        }
        val keyBytes = keyStr.toByteArray(Charsets.UTF_8)
        val encryptedBase64 = context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(keyBytes, 0, 16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        val decrypted = cipher.doFinal(encryptedBytes)
        return gson.fromJson(String(decrypted, Charsets.UTF_8), JsonObject::class.java)
    }

    fun getOfficialShopUrl(): String {
        // Returns the mobile domain from the official-URL prefs, whereas getWebUrl returns
        // officialUrl from the same prefs.
        return officialShopUrlPrefs.mobileDomain
    }

    fun getSoldOutType(enum: ModuleType): Module? {
        // Looks the module up by the enum constant's name, so a map key must match the Kotlin
        // constant name exactly; an absent key gives null.
        return getSoldOutTypes()[enum.name]
    }

    /**
     * Resolves a module's label: a missing or disabled module gives "", otherwise a translation
     * for the current language wins, then displayName, then the enum name. Example: with
     * displayName "Coupons" and localization {"en":"Vouchers"}, language "en" gives "Vouchers" and
     * language "fr" gives "Coupons". If displayName were null, "fr" would give the enum name.
     */
    fun getDisplayName(enum: ModuleType): String {
        val config: Module? = getSoldOutTypes()[enum.name]
        if (config == null || !config.enable) {
            return ""
        }
        val localization = config.localization
        if (localization == null) {
            return config.displayName ?: enum.name
        }
        // A new CurrencySettings is created on every call to fetch the current language; only the
        // module map itself is cached.
        val name = CurrencySettings(context).currentLanguage
        val text = localization[name]
        // An empty translation counts as missing and falls back exactly like an absent one.
        if (text == null || text.length == 0) {
            var str = config.displayName
            if (str == null) {
                str = enum.name
            }
            return str
        } else {
            return text
        }
    }

    fun getSoldOutTypes(): Map<String, Module> {
        return soldOutTypeMap.value
    }

    fun getBrandIdentity(): ZoneKind {
        return brandIdentity.value
    }

    fun getWebUrl(): String {
        return officialShopUrlPrefs.officialUrl
    }

    fun getOuterMemberCode(): String {
        return memberPrefs.outerMemberCode
    }

    fun getPackageName(): String {
        return packageName.value
    }

    fun getAppId(): String {
        return appId.value
    }

    /**
     * Returns the RemoteConfig taken from AppConfig.networkClient, cached after the first call.
     */
    fun getNetworkClient(): RemoteConfig {
        return analyticsClient.value
    }

    /**
     * Cached on first call, so a later change to AppConfig.maxRetryCount is not seen here.
     */
    fun getMaxRetryCount(): Int {
        return maxRetryCount.value
    }

    /**
     * Linear scan of the push config's third-party app list, matching appName against the enum
     * constant's name. With duplicate appNames the first in list order wins, and no match gives
     * null.
     */
    fun getFeatureByName(enum: PaymentChannel): ThirdPartyAppInfo? {
        val it = featureList.value.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (next.appName == enum.name) {
                return next
            }
        }
        return null
    }

    /**
     * An SDK name absent from the map gives false, the same as an explicit false entry.
     */
    fun isSdkEnabled(sdkName: String): Boolean {
        val enabled: Boolean? = sdkEnabledMap.value[sdkName]
        return enabled != null && enabled
    }

    /**
     * An unknown SDK name gives an empty map instead of null, so callers can iterate the result
     * without a check.
     */
    fun getSdkParams(sdkName: String): Map<String, String> {
        val params: Map<String, String>? = sdkParamsMap.value[sdkName]
        return if (params != null) params else emptyMap()
    }

    fun getAppKey(): String {
        return appKey.value
    }

    /**
     * MemberModule and LocationMember ignore the module map and read their flag from
     * ShopContractPrefs on every call. Every other type uses its module's enable flag, and a type
     * with no module entry is reported as disabled.
     */
    fun isEnabledFor(enum: ModuleType): Boolean {
        return when (enum) {
            ModuleType.MemberModule -> ShopContractPrefs.getInstance(context).memberModule
            ModuleType.LocationMember -> ShopContractPrefs.getInstance(context).locationMember
            else -> getSoldOutTypes()[enum.name]?.enable ?: false
        }
    }

    fun isBirthdayWithYearMonthOnly(): Boolean {
        return birthdayWithYearMonthOnlyFlag.value
    }

    fun isGuestMode(): Boolean {
        return guestModeFlag.value
    }

    fun isDataLoggable(): Boolean {
        return dataLoggableFlag.value
    }

    fun isAddMultipleQuantitiesEnabled(): Boolean {
        // The prefs object is resolved once through the delegate, but the flag itself is read from
        // it on every call.
        return skuPrefs.isEnableAddMultipleQuantities
    }

    fun isFBFanPageWebView(): Boolean {
        return fbFanPageStatusPrefs.isFBFanPageWebView
    }

    fun isForcedOfficialDomain(): Boolean {
        return officialShopUrlPrefs.isForcedOfficialDomain
    }

    fun isTestMode(): Boolean {
        return testModeFlag.value
    }

    fun isLbsEnabled(): Boolean {
        return lbsEnabledFlag.value
    }

    fun isMemberBarcodeEnabled(): Boolean {
        return memberBarcodeEnabledFlag.value
    }

    fun isNeedLoginToUseApp(): Boolean {
        return needLoginToUseAppFlag.value
    }

    fun isNonGooglePlay(): Boolean {
        return nonGooglePlayFlag.value
    }

    fun isOfficialUrlAvailable(): Boolean {
        return officialShopUrlPrefs.isOfficialUrlIsAvailable
    }

    fun isRetailStoreEnabled(): Boolean {
        return retailStoreEnabledFlag.value
    }

    fun isPromotionEnabled(): Boolean {
        return notificationEnabledFlag.value
    }

    /**
     * Writes through memberPrefs, so the next getOuterMemberCode call reads back this value from
     * the same prefs property.
     */
    fun setOuterMemberCode(outerMemberCode: String) {
        memberPrefs.outerMemberCode = outerMemberCode
    }

    fun getCategoryMap(): Map<String, CurrencyConfig> {
        return categoryMapConfig.value
    }

    /**
     * Enabled here means the member prefs say the outer member code should be tracked.
     */
    fun isOuterMemberEnabled(): Boolean {
        return memberPrefs.shouldTrackingOuterMemberCode
    }

    fun getBrandLink1(): String {
        return brandLink1Value.value
    }

    fun getBrandLink2(): String {
        return brandLink2Value.value
    }

    /**
     * Served from trackingBaseKey, the String-typed read of AppConfig.trackingKey. The trackingKey
     * field holds the same source typed as Any.
     */
    fun getTrackingKey(): String {
        return trackingBaseKey.value
    }

    fun getServerConfig(): ServerConfig {
        return serverConfig.value
    }

    /**
     * AppConfig.cmsBaseUrl is itself a wrapper; its value is unwrapped once, on first call, and
     * kept.
     */
    fun getCmsBaseUrl(): String {
        return cmsBaseUrl.value
    }

    fun getVersionCodeText(): String {
        return versionCodeText.value
    }

    fun isO2oCouponEnabled(): Boolean {
        return o2oCouponEnabledFlag.value
    }

    fun getLayoutType(): ThemeType {
        return layoutTypeValue.value
    }

    /**
     * Same AppConfig.variants source as variantConfig, but typed as a map of variant names to
     * string maps.
     */
    fun getVariants(): Map<String, Map<String, String>> {
        return variantsMap.value
    }

    /**
     * Served from countryCodeValue; the countryCode field reads the same AppConfig property into a
     * separate cache.
     */
    fun getCountryCode(): String {
        return countryCodeValue.value
    }
}
