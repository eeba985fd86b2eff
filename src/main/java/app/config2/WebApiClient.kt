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
import app.config3.ModuleConfig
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
 * Holds a Context for the life of the process, which is why the lint warning is suppressed;
 * assigning the application context keeps an Activity from being retained.
 */
@SuppressLint("StaticFieldLeak")
object WebApiClient {
    /**
     * Must be set before any prefs, RemoteConfig or config value is read; all lazy blocks and the
     * prefs delegates dereference it, and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private val gson = Gson()

    /**
     * Parsed once on first access and shared by every section below; a failure here surfaces at
     * whichever getter is called first, and each later access retries it.
     */
    private val mergeConfig: Lazy<MergeConfig> = lazy {
        gson.fromJson(loadEncryptedJson(R.raw.config), MergeConfig::class.java)
    }

    private val themeConfig: Lazy<ShopConfig> = lazy { mergeConfig.value.shopConfig }

    private val generalConfig: Lazy<AppInformation> = lazy { mergeConfig.value.appInformation }

    private val brandConfig: Lazy<BuildInfo> = lazy { mergeConfig.value.buildInfo }

    private val pushConfig: Lazy<GlobalizationSettingData> = lazy { mergeConfig.value.globalizationSetting }

    private val shopConfig: Lazy<I18nSetting> = lazy { mergeConfig.value.i18nSetting }

    private val searchConfig: Lazy<ShopProperties> = lazy { mergeConfig.value.shopProperties }

    private val loginConfig: Lazy<CmsThemeData> = lazy { mergeConfig.value.cmsThemeData }

    private val featureConfig: Lazy<Any> = lazy {
        generalConfig.value.feature
    }

    /**
     * AlwaysTrueFilter accepts any value, so these prefs objects are created once on first use
     * with the context current at that moment.
     */
    private val fbFanPageStatusPrefs: FBFanPageStatusPrefs by
        ConditionalLazyDelegate(lazy { FBFanPageStatusPrefs(context) }, AlwaysTrueFilter)

    val officialShopUrlPrefs: OfficialShopUrlPrefs by
        ConditionalLazyDelegate(lazy { OfficialShopUrlPrefs(context) }, AlwaysTrueFilter)

    private val listPrefs: ListPrefs by
        ConditionalLazyDelegate(lazy { ListPrefs(context) }, AlwaysTrueFilter)

    private val soldOutTypePrefs: SoldOutTypePrefs by
        ConditionalLazyDelegate(lazy { SoldOutTypePrefs(context) }, AlwaysTrueFilter)

    private val skuPrefs: SkuPrefs by
        ConditionalLazyDelegate(lazy { SkuPrefs(context) }, AlwaysTrueFilter)

    val memberPrefs: MemberPrefs by
        ConditionalLazyDelegate(lazy { MemberPrefs(context) }, AlwaysTrueFilter)

    private val appSettingPrefs: AppSettingPrefs by
        ConditionalLazyDelegate(lazy { AppSettingPrefs(context) }, AlwaysTrueFilter)

    /**
     * A missing SDK entry is handled in getSdkParams, so this map may omit SDKs that have no
     * parameters.
     */
    private val sdkParamsMap: Lazy<Map<String, Map<String, String>>> =
        lazy { generalConfig.value.sdkParams }

    private val uiConfig: Lazy<ServerConfig> = lazy { mergeConfig.value.serverConfig }

    private val maxRetryCount: Lazy<Int> = lazy { generalConfig.value.maxRetryCount }

    private val cmsBaseUrl: Lazy<String> = lazy { uiConfig.value.cmsBaseUrl }

    private val cdnBaseUrl: Lazy<String> = lazy { uiConfig.value.cdnBaseUrl }

    private val trackingKey: Lazy<Any> = lazy { generalConfig.value.trackingKey }

    private val userAgent: Lazy<String> = lazy { brandConfig.value.userAgent }

    private val shopUrlKey: Lazy<String> = lazy { themeConfig.value.shopUrlKey }

    private val pushToken: Lazy<String> = lazy { generalConfig.value.pushToken }

    private val categoryMapConfig: Lazy<Map<String, CurrencyConfig>> = lazy { pushConfig.value.currencyMap }

    private val soldOutTypesMap: Lazy<Map<String, ModuleConfig>> = lazy { themeConfig.value.soldOutTypes }

    private val searchFilters: Lazy<Any> = lazy { searchConfig.value.searchFilters }

    /**
     * Each server URL is read through a filter that only accepts non-blank strings; how a blank
     * value is handled is decided by ConditionalLazyDelegate.
     */
    val apiServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.apiServer }, { it.isNotBlank() })

    val appServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.appServer }, { it.isNotBlank() })

    val webServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.webServer }, { it.isNotBlank() })

    val cdnServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.cdnServer }, { it.isNotBlank() })

    val api2Server: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.api2Server }, { it.isNotBlank() })

    val cyteRoServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.cyteRoServer }, { it.isNotBlank() })

    private val cmsServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.cmsServer }, { it.isNotBlank() })

    private val trackingServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.trackingServer }, { it.isNotBlank() })

    val graphQLServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.graphQLServer }, { it.isNotBlank() })

    private val appCdnServer: String by
        ConditionalLazyDelegate(lazy { uiConfig.value.appCdnServer }, { it.isNotBlank() })

    private val sdkConfig: Lazy<String> = lazy { generalConfig.value.sdkConfig }

    /**
     * Uses AlwaysTrueFilter, so false is accepted and cached like true.
     */
    val isGraphQLServerPersistedQuery: Boolean by
        ConditionalLazyDelegate(lazy { uiConfig.value.isGraphQLServerPersistedQuery }, AlwaysTrueFilter)

    private val defaultSdkSettings: Lazy<Any> = lazy { generalConfig.value.defaultSdkSettings }

    private val appVersion: Lazy<String> = lazy { brandConfig.value.appVersion }

    private val appId: Lazy<String> = lazy { brandConfig.value.appId }

    private val localeTag: Lazy<Any> =
        lazy { shopConfig.value.localeTag }

    private val sdkToken: Lazy<Any> = lazy { generalConfig.value.sdkToken }

    private val couponConfig: Lazy<CmsTopMsgContract> = lazy {
        loginConfig.value.cmsTopMsg
    }

    private val darkModeEnabled: Lazy<Boolean> = lazy { themeConfig.value.darkModeEnabled }

    private val pushSenderId: Lazy<String> = lazy { generalConfig.value.pushSenderId }

    private val trackingBaseKey: Lazy<String> = lazy { generalConfig.value.trackingBaseKey }

    private val promotionConfig: Lazy<Any> = lazy { themeConfig.value.promotion }

    private val featureList: Lazy<List<ThirdPartyAppInfo>> = lazy { generalConfig.value.thirdPartyApps }

    private val reviewConfig: Lazy<Any> = lazy { themeConfig.value.review }

    private val layoutTypeConfig: Lazy<Any> = lazy {
        loginConfig.value.layoutType
    }

    private val privacyConfig: Lazy<Any> =
        lazy { generalConfig.value.privacy }

    private val guestModeConfig: Lazy<Any> =
        lazy { themeConfig.value.guestMode }

    private val memberLevelConfig: Lazy<Any> = lazy { themeConfig.value.memberLevel }

    private val loyaltyConfig: Lazy<Any> = lazy { themeConfig.value.loyalty }

    private val variantConfig: Lazy<Any> = lazy { searchConfig.value.variant }

    private val analyticsConfig: Lazy<Any> = lazy { generalConfig.value.analytics }

    private val locationConfig: Lazy<Any> = lazy { themeConfig.value.location }

    private val cacheConfig: Lazy<Any> = lazy { generalConfig.value.cache }

    private val paymentConfig: Lazy<Any> = lazy { themeConfig.value.payment }

    private val cacheEnabledFlag: Lazy<Boolean> = lazy { generalConfig.value.cacheEnabled }

    private val firstRunFlag: Lazy<Boolean> = lazy {
        generalConfig.value.firstRun
    }

    private val shippingConfig: Lazy<Any> = lazy { themeConfig.value.shipping }

    private val reviewEnabledFlag: Lazy<Boolean> =
        lazy { themeConfig.value.reviewEnabled }

    private val sdkEnabledMap: Lazy<Map<String, Boolean>> = lazy { generalConfig.value.sdkEnabled }

    private val soldOutTypeMap: Lazy<Map<String, ModuleConfig>> = lazy { themeConfig.value.modules }

    private val layoutTypeValue: Lazy<ThemeType> = lazy { loginConfig.value.themeType }

    private val sessionConfig: Lazy<Any> = lazy { generalConfig.value.session }

    private val shopSearchEnabledFlag: Lazy<Boolean> = lazy { searchConfig.value.shopSearchEnabled }

    private val localeBaseUrl: Lazy<String> = lazy { shopConfig.value.localeBaseUrl }

    private val cdnBaseUrlValue: Lazy<String> = lazy { shopConfig.value.cdnBaseUrl }

    private val promotionKey: Lazy<Any> = lazy { themeConfig.value.promotionKey }

    private val autoLoginConfig: Lazy<Any> =
        lazy { generalConfig.value.autoLogin }

    private val memberTierConfig: Lazy<Any> = lazy { themeConfig.value.memberTier }

    private val deviceIdConfig: Lazy<Any> = lazy { generalConfig.value.deviceIdConfig }

    private val appKey: Lazy<String> = lazy { brandConfig.value.appKey }

    private val networkConfig: Lazy<Any> = lazy { generalConfig.value.network }

    private val notificationConfig: Lazy<Any> = lazy {
        generalConfig.value.notification
    }

    private val themeKey: Lazy<Any> = lazy {
        loginConfig.value.themeKey
    }

    private val darkModeFlag: Lazy<Boolean> =
        lazy { loginConfig.value.darkMode }

    private val tabletLayoutFlag: Lazy<Boolean> =
        lazy { loginConfig.value.tabletLayout }

    private val variantsMap: Lazy<Map<String, Map<String, String>>> = lazy { searchConfig.value.variants }

    private val deviceId: Lazy<String> = lazy { brandConfig.value.deviceId }

    private val paymentKey: Lazy<Any> = lazy { themeConfig.value.paymentKey }

    private val cartConfig: Lazy<Any> = lazy {
        themeConfig.value.cart
    }

    private val orderConfig: Lazy<Any> = lazy { themeConfig.value.order }

    private val testModeFlag: Lazy<Boolean> =
        lazy { brandConfig.value.testMode }

    private val privacyEnabledFlag: Lazy<Boolean> =
        lazy { generalConfig.value.privacyEnabled }

    private val checkoutConfig: Lazy<Any> = lazy { themeConfig.value.checkout }

    private val notificationEnabledFlag: Lazy<Boolean> =
        lazy { generalConfig.value.notificationEnabled }

    private val logConfig: Lazy<Any> = lazy { generalConfig.value.log }

    private val languageConfig: Lazy<Any> = lazy { shopConfig.value.language }

    private val currencyConfig: Lazy<Any> = lazy { pushConfig.value.currency }

    private val locationEnabledFlag: Lazy<Boolean> =
        lazy { themeConfig.value.locationEnabled }

    var isInitialized: Boolean = false

    /**
     * Fixed at 8 and independent of maxRetryCount, which comes from the decrypted config.
     */
    private val retryLimit: Int = 8

    var isDebugEnabled = false

    /**
     * RemoteConfig is created lazily with the context set at first call and then reused for every
     * later getNetworkClient call.
     */
    private val analyticsClient: Lazy<RemoteConfig> = lazy { RemoteConfig(context) }

    private val sessionKey: Lazy<Any> = lazy { generalConfig.value.sessionKey }

    var supportedLocales: List<String> = emptyList()

    private val wishlistConfig: Lazy<Any> = lazy {
        themeConfig.value.wishlist
    }

    private val shareConfig: Lazy<Any> = lazy { themeConfig.value.share }

    private val adConfig: Lazy<Any> = lazy { themeConfig.value.ad }

    private val searchConfigValue: Lazy<Any> = lazy { searchConfig.value.search }

    private val smsConfig: Lazy<Any> = lazy { generalConfig.value.sms }

    private val rewardConfig: Lazy<Any> = lazy { themeConfig.value.reward }

    private val firstLaunchFlag: Lazy<Boolean> =
        lazy { generalConfig.value.firstLaunch }

    private val emailConfig: Lazy<Any> = lazy { generalConfig.value.email }

    // Reads a Base64 raw resource and decrypts it with AES/CBC; the space-padded key is also used as IV.
    private fun loadEncryptedJson(id: Int): JsonObject {
        // The key is built as 6 characters plus 10 spaces, giving 16 UTF-8 bytes, which selects
        // AES-128; any other length that is not 16, 24 or 32 bytes makes cipher.init throw.
        val keyStr = buildString {
            append("SECRET")
            repeat(10) { append(' ') }
        }
        val keyBytes = keyStr.toByteArray(Charsets.UTF_8)
        // Needs context to be assigned before the first read of any config value, since every
        // config field reaches this call through mergeConfig.
        val encryptedBase64 = context.resources.openRawResource(id).bufferedReader(Charsets.UTF_8).use { it.readText() }
        // Base64.DEFAULT tolerates line breaks in the raw resource, so the file may be wrapped.
        val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        // IvParameterSpec reads bytes 0 until 16, so the key must stay at least 16 bytes long or
        // init fails; here key and IV are the same 16 bytes.
        val ivSpec = IvParameterSpec(keyBytes, 0, 16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // doFinal strips PKCS5 padding and throws BadPaddingException on a wrong key or corrupted
        // data; the exception propagates to whoever first touches mergeConfig.
        val decrypted = cipher.doFinal(encryptedBytes)
        return gson.fromJson(String(decrypted, Charsets.UTF_8), JsonObject::class.java)
    }

    fun getOfficialShopUrl(): String {
        return officialShopUrlPrefs.mobileDomain
    }

    /**
     * Looks up by the enum constant name, so map keys in the config must match ModuleType names
     * exactly, case included.
     */
    fun getSoldOutType(enum: ModuleType): ModuleConfig? {
        return getSoldOutTypes()[enum.name]
    }

    /**
     * Returns "" when the module is absent or disabled. Otherwise it prefers the localized text
     * keyed by the current currency setting, then displayName, then the enum name; an empty
     * localized string counts as missing.
     */
    fun getDisplayName(enum: ModuleType): String {
        val config: ModuleConfig? = getSoldOutTypes()[enum.name]
        if (config == null || !config.enable) {
            return ""
        }
        val localization = config.localization
        if (localization == null) {
            return config.displayName ?: enum.name
        }
        // CurrencySettings is constructed on every call, so each lookup reads the current setting
        // rather than a cached one.
        val name = CurrencySettings(context).currency
        val text = localization[name]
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

    fun getSoldOutTypes(): Map<String, ModuleConfig> {
        return soldOutTypeMap.value
    }

    fun getCouponConfig(): CmsTopMsgContract {
        return couponConfig.value
    }

    fun getWebUrl(): String {
        return officialShopUrlPrefs.officialUrl
    }

    fun getOuterMemberCode(): String {
        return memberPrefs.outerMemberCode
    }

    fun getUserAgent(): String {
        return appVersion.value
    }

    fun getAppId(): String {
        return appId.value
    }

    fun getNetworkClient(): RemoteConfig {
        return analyticsClient.value
    }

    fun getMaxRetryCount(): Int {
        return maxRetryCount.value
    }

    /**
     * Linear scan that returns the first entry whose appName equals the enum name, so with
     * duplicates only the first wins; null when none match.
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
     * A missing key counts as disabled, so only an explicit true enables an SDK.
     */
    fun isSdkEnabled(sdkName: String): Boolean {
        val enabled: Boolean? = sdkEnabledMap.value[sdkName]
        return enabled != null && enabled
    }

    /**
     * Unknown SDK names yield an empty map instead of null, so callers can read params without a
     * null check.
     */
    fun getSdkParams(sdkName: String): Map<String, String> {
        val params: Map<String, String>? = sdkParamsMap.value[sdkName]
        return if (params != null) params else emptyMap()
    }

    fun getAppKey(): String {
        return appKey.value
    }

    /**
     * These two module types are decided by ShopContractPrefs rather than the decrypted module
     * map; every other type is enabled only when present in the map with enable set, and absent
     * means false.
     */
    fun isEnabledFor(enum: ModuleType): Boolean {
        return when (enum) {
            // ShopContractPrefs.getInstance is called on each check, so the value reflects the
            // latest stored preference.
            ModuleType.MemberModule -> ShopContractPrefs.getInstance(context).memberModule
            ModuleType.LocationMember -> ShopContractPrefs.getInstance(context).locationMember
            else -> getSoldOutTypes()[enum.name]?.enable ?: false
        }
    }

    fun isFirstLaunch(): Boolean {
        return firstLaunchFlag.value
    }

    fun isGuestMode(): Boolean {
        return shopSearchEnabledFlag.value
    }

    fun isPrivacyEnabled(): Boolean {
        return privacyEnabledFlag.value
    }

    fun isMemberFeatureEnabled(): Boolean {
        return skuPrefs.enableAddMultipleQuantities
    }

    fun isShopSearchEnabled(): Boolean {
        return fbFanPageStatusPrefs.fbFanPageWebView
    }

    fun isPushEnabled(): Boolean {
        return officialShopUrlPrefs.mobileDomainEnabled
    }

    fun isTestMode(): Boolean {
        return testModeFlag.value
    }

    fun isDarkMode(): Boolean {
        return darkModeFlag.value
    }

    fun isAutoLogin(): Boolean {
        return darkModeEnabled.value
    }

    fun isCacheEnabled(): Boolean {
        return cacheEnabledFlag.value
    }

    fun isLocationEnabled(): Boolean {
        return locationEnabledFlag.value
    }

    fun isAnalyticsEnabled(): Boolean {
        return officialShopUrlPrefs.officialUrlEnabled
    }

    fun isReviewEnabled(): Boolean {
        return reviewEnabledFlag.value
    }

    fun isPromotionEnabled(): Boolean {
        return notificationEnabledFlag.value
    }

    /**
     * Writes straight through to memberPrefs, so the value survives as long as that preference
     * store does.
     */
    fun setOuterMemberCode(outerMemberCode: String) {
        memberPrefs.outerMemberCode = outerMemberCode
    }

    fun getCategoryMap(): Map<String, CurrencyConfig> {
        return categoryMapConfig.value
    }

    fun isOuterMemberEnabled(): Boolean {
        return memberPrefs.shouldTrackingOuterMemberCode
    }

    fun getBaseUrl(): String {
        return localeBaseUrl.value
    }

    fun getCdnBaseUrl(): String {
        return cdnBaseUrlValue.value
    }

    fun getTrackingKey(): String {
        return trackingBaseKey.value
    }

    fun getUiConfig(): ServerConfig {
        return uiConfig.value
    }

    fun getCmsBaseUrl(): String {
        return cdnBaseUrl.value
    }

    fun getDeviceId(): String {
        return deviceId.value
    }

    fun isFirstRun(): Boolean {
        return firstRunFlag.value
    }

    fun getLayoutType(): ThemeType {
        return layoutTypeValue.value
    }

    fun getVariants(): Map<String, Map<String, String>> {
        return variantsMap.value
    }

    fun getPushToken(): String {
        return pushSenderId.value
    }
}
