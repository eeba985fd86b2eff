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
import app.config3.FDLInfo
import app.config3.GlobalizationSettingData
import app.config3.I18nSetting
import app.config3.MergeConfig
import app.config3.Module
import app.config3.ModuleType
import app.config3.PaymentChannel
import app.config3.Raw
import app.config3.ServerConfig
import app.config3.ServerEnv
import app.config3.ShopConfig
import app.config3.ShopProperties
import app.config3.TapPay
import app.config3.ThirdPartyAppInfo
import app.remoteconfig.RemoteConfig
import com.torlanix.R
import com.google.gson.Gson
import currency.CurrencySettings
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.google.gson.JsonObject

/**
 * The app's configuration: the shop config decrypted from the info resource (parsed once, on first
 * read), the preference stores beside it and the server hosts. [appContext] must be set before any
 * value is read.
 *
 * Section names follow the config's own suppliers: shopConfig is the [ShopConfig], appInformation
 * its [AppInformation], serverConfig its [ServerConfig]; buildInfo, pushConfig, i18nSetting,
 * searchConfig, cmsThemeData and fdlInfo are the build info, global settings, i18n settings,
 * shop properties, CMS theme and FDL info of the raw config.
 */
@SuppressLint("StaticFieldLeak")
object AppConfig {

    @JvmField
    val instance: AppConfig = this

    @JvmStatic
    fun getInstance(): AppConfig = this

    lateinit var appContext: Context

    val context: Context
        get() = appContext

    val gson = Gson()

    // Reads a Base64 raw resource and decrypts it with AES/CBC; the space-padded key is also used as IV.
    fun loadEncryptedJson(id: Int): JsonObject {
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

    val mergeConfig: MergeConfig by lazy {
        try {
            InfoConfigLoader().invoke() ?: throw IllegalStateException("config resource holds no config")
        } catch (e: android.content.res.Resources.NotFoundException) {
            // No info resource in this build: an empty config (empty texts and lists, one currency), so
            // every value takes its default and every host the server_host setting.
            gson.fromJson(EMPTY_CONFIG, MergeConfig::class.java)
        }
    }

    private const val EMPTY_CONFIG = "{\"raw\":{\"buildInfo\":{\"env\":\"\",\"locale\":\"\"},\"cmsState\":{\"errorMessage\":\"\"," +
        "\"themeColorInfo\":{},\"globalStyleData\":{\"moneyColor\":\"\",\"linkColor\":\"\"}}," +
        "\"fdlInfo\":{\"AppleId\":\"\",\"DynamicLinkDomain\":\"torlanix.page.link\",\"TeamId\":\"\",\"WebKey\":\"\"}," +
        "\"globalSetting\":{\"android/packageName\":\"\",\"android/refScheme\":\"\"," +
        "\"appgen/apiDomain\":\"\",\"\$build-tool-version\":\"\",\"\$config-version\":\"\"," +
        "\"copyright\":\"\",\"countryCode\":\"\",\"currency/decimalFormat\":\"\"," +
        "\"currency/fullFormat\":\"\",\"currency/symbol\":\"\",\"currency/symbolFull\":\"\"," +
        "\"ios/bundleId\":\"\",\"ios/extensionSuffix\":\"\",\"languageLockType\":\"\",\"market\":\"\"," +
        "\"o2oBrandIdentityType/type\":\"\",\"o2oFeature/brandIdentityType/type\":\"\"," +
        "\"o2oFeature/memberBarcode/isEnable\":true,\"o2oFeature/o2oCoupon/isEnable\":true," +
        "\"o2oFeature/webViewType/type\":\"\",\"thirdPartyAppInfo\":[],\"brivaNorFeatureOrderList\":[\"loyalty_point\",\"level_description\",\"member_info\",\"change_password\",\"logout\"]," +
        "\"serverEnv\":[],\"fdlRedirectType\":\"\",\"customHeader/type\":\"\"," +
        "\"androidThirdPartySDK\":[]},\"shopProperties\":{\"AndroidModulePermissions\":{}," +
        "\"SideBarArrange\":[\"Category\",\"InfoModule\",\"RetailStore\"],\"IsLbs\":1," +
        "\"MainTabs\":{\"Home\":{\"ModuleDisplayName\":\"Home\",\"ModuleType\":\"Home\"}," +
        "\"TelreMex\":{\"ModuleDisplayName\":\"Products\",\"ModuleType\":\"TelreMex\"}," +
        "\"HotSaleRanking\":{\"ModuleDisplayName\":\"Best sellers\",\"ModuleType\":\"HotSaleRanking\"}}," +
        "\"ReCaptchaConfig\":{},\"TapPay\":{\"AppId\":10001,\"AppKey\":\"demo-shop-key\"}},\"i18nSetting\":{\"all-currencies\":" +
        "\"[{\\\"code\\\":\\\"TWD\\\",\\\"symbol\\\":\\\"NT\$\\\",\\\"decimalDigits\\\":0,\\\"decimalSeparator\\\":\\\".\\\"," +
        "\\\"groupSeparator\\\":\\\",\\\",\\\"display\\\":\\\"NT\$\\\"},{\\\"code\\\":\\\"USD\\\",\\\"symbol\\\":\\\"US\$\\\"," +
        "\\\"decimalDigits\\\":2,\\\"decimalSeparator\\\":\\\".\\\",\\\"groupSeparator\\\":\\\",\\\",\\\"display\\\":\\\"US\$\\\"}]\"," +
        "\"all-languages\":\"[{\\\"lang\\\":\\\"zh-TW\\\",\\\"display\\\":\\\"繁體中文\\\"},{\\\"lang\\\":\\\"en-US\\\",\\\"display\\\":\\\"English\\\"}]\",\"available-display-currencies\":\"\",\"available-languages\":\"\"," +
        "\"base-currency\":\"TWD\",\"\$build-tool-version\":\"\",\"\$config-version\":\"\"," +
        "\"default-language\":\"\"},\"currencyExchangeRate\":[]}," +
        "\"shopConfig\":{\"appInformation\":{\"shopId\":2001,\"appName\":\"\",\"bundleId\":\"\"," +
        "\"faceBookRefScheme\":\"\",\"fbAppId\":\"\",\"packageName\":\"\",\"refScheme\":\"\"," +
        "\"pushScheme\":\"\",\"versionName\":\"1.0.0\"},\"colorFlavor\":\"\",\"debug\":{}," +
        "\"extraPermissions\":[],\"modules\":{\"Article\":{\"value\":\"Articles\",\"enable\":true}," +
        "\"Album\":{\"value\":\"Albums\",\"enable\":true},\"Video\":{\"value\":\"Videos\",\"enable\":true}," +
        "\"FacebookPage\":{\"value\":\"torlanixtea\",\"enable\":true}},\"serverConfig\":{\"api2server\":\"\"," +
        "\"apiserver\":\"\",\"appcdnserver\":\"\",\"appserver\":\"\",\"cdnserver\":\"\"," +
        "\"cmsserver\":\"\",\"ecouponserver\":\"\",\"graphqlserver\":\"\",\"trackserver\":\"\"," +
        "\"webserver\":\"\"},\"thirdPartySDKInfo\":{}}}"

    val raw: Raw get() = mergeConfig.raw

    val shopConfig: ShopConfig get() = mergeConfig.shopConfig

    val appInformation: AppInformation get() = shopConfig.appInformation

    val serverConfig: ServerConfig get() = shopConfig.serverConfig

    val buildInfo: BuildInfo get() = raw.buildInfo

    val pushConfig: GlobalizationSettingData get() = raw.globalSetting

    val basicConfig: GlobalizationSettingData get() = raw.globalSetting

    val i18nSetting: I18nSetting get() = raw.i18nSetting

    val searchConfig: ShopProperties get() = raw.shopProperties

    val cmsThemeData: CmsThemeData get() = raw.cmsState

    val fdlInfo: FDLInfo get() = raw.fdlInfo

    // ---- preference stores ----

    val officialShopUrlPrefs: OfficialUrlPrefs by
        ConditionalLazyDelegate(lazy { TrackingServiceFactory.invoke() }, AlwaysTrueFilter)

    val memberPrefs: MemberPrefs by
        ConditionalLazyDelegate(lazy { ServiceFactory().invoke() }, AlwaysTrueFilter)

    val soldOutTypePrefsDelegate: SoldOutTypePrefs by
        ConditionalLazyDelegate(lazy { CacheFactory().invoke() }, AlwaysTrueFilter)

    val listPrefs: ExternalBrowserListPrefs by
        ConditionalLazyDelegate(lazy { LocationPrefsFactoryLambda.invoke() }, AlwaysTrueFilter)

    val fanPageWebViewPrefs: FanPageWebViewPrefs by
        ConditionalLazyDelegate(lazy { StorageServiceFactory.invoke() }, AlwaysTrueFilter)

    val skuConfigPrefs: SkuConfigPrefs by
        ConditionalLazyDelegate(lazy { SkuPrefsFactoryLambda.invoke() }, AlwaysTrueFilter)

    val backInStockPrefs: BackInStockPrefs by
        ConditionalLazyDelegate(lazy { AnalyticsServiceFactory.invoke() }, AlwaysTrueFilter)

    val shopContractPrefs: ShopContractPrefs
        get() = ShopContractPrefs.getInstance(context)

    // ---- server hosts ----

    /**
     * Hosts come from the config's server section and can be replaced at run time (QA environment
     * setting, app settings query); a blank value is never taken.
     */
    var apiServer: String by ConditionalLazyDelegate(lazy { host { it.apiServer } }, NonBlankFilterA())

    var api2Server: String by ConditionalLazyDelegate(lazy { host { it.api2Server } }, NonBlankFilterA())

    var appServer: String by ConditionalLazyDelegate(lazy { host { it.appServer } }, NonBlankFilterA())

    var webServer: String by ConditionalLazyDelegate(lazy { host { it.webServer } }, NonBlankFilterA())

    var cdnServer: String by ConditionalLazyDelegate(lazy { host { it.cdnServer } }, NonBlankFilterA())

    var cyteRoServer: String by ConditionalLazyDelegate(lazy { host { it.cyteRoServer } }, NonBlankFilterA())

    var cmsServer: String by ConditionalLazyDelegate(lazy { host { it.cmsServer } }, NonBlankFilterA())

    var trackingServer: String by ConditionalLazyDelegate(lazy { host { it.trackServer } }, NonBlankFilterA())

    var graphQLServer: String by ConditionalLazyDelegate(lazy { host { it.graphQLServer } }, NonBlankFilterA())

    var appCdnServer: String by ConditionalLazyDelegate(lazy { host { it.appCdnServer } }, NonBlankFilterA())

    /**
     * The host the config names for this server; a host the config leaves out is the server_host
     * setting (this machine).
     */
    private fun host(pick: (ServerConfig) -> String?): String =
        pick(serverConfig)?.takeIf { it.isNotBlank() } ?: context.getString(R.string.server_host)

    /**
     * Server environments of the config (QA environment setting).
     */
    val serverEnvs: List<ServerEnv> get() = pushConfig.serverEnv

    var isGraphQLServerPersistedQuery: Boolean by
        ConditionalLazyDelegate(lazy { false }, AlwaysTrueFilter)

    /**
     * Set from the remote config; the same flag as [isGraphQLServerPersistedQuery].
     */
    var isPersistedQueryEnabled: Boolean
        get() = isGraphQLServerPersistedQuery
        set(value) {
            isGraphQLServerPersistedQuery = value
        }

    // ---- app and shop ----

    val shopId: Int get() = appInformation.shopId

    /**
     * The shop id; most callers read it under this name.
     */
    val maxRetryCount: Int get() = shopId

    /**
     * The data version the sale page, CMS and promotion requests send (supportVersion): fixed at 8,
     * as the config client (WebApiClient) holds it; it does not come from the config.
     */
    val supportVersion: Int get() = salePageInfoType

    @JvmField
    val salePageInfoType: Int = 8

    /**
     * The shop's web host (the host of ApiUrls.getHostUrl).
     */
    val displayName: String get() = webServer

    /**
     * Version name of the app, sent as appVer.
     */
    val appKey: String get() = appInformation.versionName

    val versionName: String get() = appInformation.versionName

    val versionCode: Int get() = appInformation.versionCode

    /**
     * The version code, read lazily.
     */
    @JvmField
    val verifyKey: Lazy<Int> = lazy { appInformation.versionCode }

    /**
     * The version code as text (censor file names).
     */
    val versionCodeText: String get() = appInformation.versionCode.toString()

    /**
     * Package name of the app.
     */
    val packageName: String get() = appInformation.packageName

    val appId: String get() = appInformation.packageName

    /**
     * URL scheme of the app's own links.
     */
    val refScheme: String get() = appInformation.refScheme

    /**
     * Country code of the shop, e.g. "tw" (sent as ccode; CDN paths carry it).
     */
    val countryCode: String get() = pushConfig.countryCode

    val trackingKey: String get() = pushConfig.countryCode

    /**
     * QA builds.
     */
    val isTestMode: Boolean get() = QaEnvironmentCheck.invoke()

    @JvmStatic
    fun isDebugMode(): Boolean = shopConfig.debug.enableLog

    /**
     * Whether the login page shows the anti-fraud notice; set from the app settings query.
     */
    var isAntiFraudEnable = false

    /**
     * The shop can be used only after login (guests see the brand logo and the login page).
     */
    val isGuestMode: Boolean get() = pushConfig.isNeedLoginToUseAppisEnable

    /**
     * Retail store feature.
     */
    val isRetailStoreEnabled: Boolean get() = pushConfig.isRetailStoreFeatureEnable

    /**
     * Whether the app was delivered outside Google Play.
     */
    val isNonGooglePlay: Boolean get() = searchConfig.isNonGooglePlay

    /**
     * Screenshot build: the default language is forced and the security checks are skipped.
     */
    val isPromotionEnabled: Boolean get() = buildInfo.isScreenshot

    /**
     * The same switch as [isGuestMode], under the name the session checks use.
     */
    val isNeedLoginToUseApp: Boolean get() = pushConfig.isNeedLoginToUseAppisEnable

    /**
     * Censor mode of the shop (0 = none).
     */
    val themeKey: Int get() = searchConfig.isCensor

    val layoutType: ThemeType get() = ThemeType.from(searchConfig.layoutType)

    /**
     * Main theme colour of the CMS theme, as "#RRGGBB".
     */
    val mainThemeColor: String get() = ColorDefaultSupplier.invoke()

    /**
     * The o2o brand identity type ("px", "family", ...), read lazily.
     */
    @JvmField
    val brandIdentityType: Lazy<String> = lazy { pushConfig.o2oFeaturebrandIdentityTypetype }

    /**
     * Root block of the Android security settings, read lazily.
     */
    @JvmField
    val adConfig: Lazy<Any> = lazy { pushConfig.enableRootBlock }

    /**
     * The shop whose CMS preferences [AppPreferencesHolder] keeps.
     */
    val cartConfig: Int get() = shopId

    val defaultLanguage: String get() = i18nSetting.defaultLanguage

    val defaultCurrency: String get() = i18nSetting.baseCurrency

    val currencyMap: Map<String, CurrencyConfig> by lazy { CurrencyListParser().invoke() }

    val categoryMap: Map<String, CurrencyConfig> get() = currencyMap

    /**
     * Country code of the shop, read lazily (app CDN paths).
     */
    @JvmField
    val cmsBaseUrl: Lazy<String> = lazy { pushConfig.countryCode }

    var supportedLocales: List<String> = emptyList()

    var exceptionUrls: ArrayList<String> = arrayListOf()

    // ---- values kept in the preference stores ----

    var webUrl: String
        get() = officialShopUrlPrefs.officialUrl
        set(value) {
            officialShopUrlPrefs.officialUrl = value
        }

    val officialShopUrl: String get() = officialShopUrlPrefs.mobileDomain

    val hostDomain: String get() = webServer

    val brandLink1: String get() = searchConfig.brandLink1 ?: ""

    val brandLink2: String get() = searchConfig.brandLink2 ?: ""

    var outerMemberCode: String
        get() = memberPrefs.outerMemberCode
        set(value) {
            memberPrefs.outerMemberCode = value
        }

    val isOuterMemberEnabled: Boolean get() = memberPrefs.shouldTrackingOuterMemberCode

    /**
     * The shop main page's tabs by key (the page type name), in the config's order: the tab's
     * localized names by language, its "defaultDisplayName" and its module info (CmsCustomPageId).
     */
    val variants: Map<String, Map<String, String>>
        get() = (searchConfig.mainTabs ?: emptyMap()).mapValues { (_, tab) ->
            val names = LinkedHashMap<String, String>()
            tab.localization?.let { names.putAll(it) }
            names["defaultDisplayName"] = tab.moduleDisplayName
            tab.moduleInfo?.let { names.putAll(it) }
            names
        }

    fun getDisplayNameVariants(): Map<String, Map<String, String>> = variants

    /**
     * The o2o zone of the brand identity (PX, Family or none).
     */
    val zoneType: ZoneType get() = UnitTypeResolver().invoke()

    /**
     * Retail store feature, under the name the shop main page reads.
     */
    val isRetailStoreFeatureEnabled: Boolean get() = pushConfig.isRetailStoreFeatureEnable

    /**
     * The store mode (a com.torlanix.activity.StoreMode value) the shop main page opens in: a PX
     * retail store for a PX brand identity, none otherwise.
     */
    val storeMode: String get() = if (zoneType == ZoneType.PX) "PxRetailStore" else "None"

    // ---- remote config ----

    val networkClient: RemoteConfig by lazy { NetworkServiceFactory.invoke() }

    val remoteConfig: RemoteConfig get() = networkClient

    // ---- modules and third party apps ----

    val modules: Map<String, Module> get() = shopConfig.modules

    /**
     * Looks up by the enum constant name; [ModuleType.MemberModule] and
     * [ModuleType.LocationMember] are decided by [ShopContractPrefs].
     */
    fun isEnabledFor(type: ModuleType): Boolean = when (type) {
        ModuleType.MemberModule -> shopContractPrefs.memberModule
        ModuleType.LocationMember -> shopContractPrefs.locationMember
        else -> modules[type.name]?.enable ?: false
    }

    /**
     * "" when the module is absent or disabled; otherwise the text for the current language,
     * then the display name, then the enum name.
     */
    fun getDisplayName(type: ModuleType): String {
        val module = modules[type.name]
        if (module == null || !module.enable) {
            return ""
        }
        val text = module.localization?.get(CurrencySettings(context).currentLanguage)
        return if (text.isNullOrEmpty()) module.displayName ?: type.name else text
    }

    fun getFeatureByName(channel: PaymentChannel): ThirdPartyAppInfo? =
        pushConfig.thirdPartyAppInfo.firstOrNull { it.appName == channel.name }

    fun isSdkEnabled(sdkName: String): Boolean = CurrencyRateMapper().invoke()[sdkName] ?: false

    fun getSdkParams(sdkName: String): Map<String, String> =
        shopConfig.thirdPartySDKInfo[sdkName] ?: emptyMap()


    // ---- switches and values read across the app ----

    /**
     * Store coupons (the config's o2o coupon feature): the store coupon tab, the coupon list the
     * main page waits for and the coupon service (api2 host) are there only when it is on. The old
     * copy read a general-config flag that the config classes have no field for.
     */
    fun isO2oCouponEnabled(): Boolean = pushConfig.o2oFeatureo2oCouponisEnable

    /**
     * Whether the tracking service (trackserver host) is used.
     */
    val isTrackServiceEnabled: Boolean get() = pushConfig.hasTrackingServiceisEnable

    /**
     * Whether request and response bodies may be logged (the config's debug isDataLoggable).
     */
    val isDataLoggable: Boolean get() = shopConfig.debug.isDataLoggable

    /**
     * The shop's official URL is available (app settings query, kept in [officialShopUrlPrefs]).
     */
    val isOfficialUrlAvailable: Boolean get() = officialShopUrlPrefs.isOfficialUrlIsAvailable

    /**
     * The official domain is forced (app settings query, kept in [officialShopUrlPrefs]).
     */
    val isForcedOfficialDomain: Boolean get() = officialShopUrlPrefs.isForcedOfficialDomain

    /**
     * Type of the discount events the shop home lists. The config has no such field: plain
     * default 0.
     */
    val discountEventTypeId: Int = 0

    /**
     * TapPay sandbox instead of production. The config's TapPay section holds no environment:
     * plain default false (production).
     */
    val tapPayEnv: Boolean = false

    /**
     * The shop's TapPay app id and key; null when the config has no TapPay section.
     */
    val autoLoginConfig: TapPay? get() = searchConfig.tapPay

    /**
     * Whether the member's outer member code is tracked.
     */
    var hasOuterId: Boolean
        get() = memberPrefs.shouldTrackingOuterMemberCode
        set(value) {
            memberPrefs.shouldTrackingOuterMemberCode = value
        }

    /**
     * Forgets the values of the signed-in member (logout): the outer member code and its flag.
     */
    fun clear() {
        memberPrefs.outerMemberCode = ""
        memberPrefs.shouldTrackingOuterMemberCode = false
    }

    /**
     * Retail store feature, under the name the side bar reads.
     */
    fun isRetailStoreService(): Boolean = pushConfig.isRetailStoreFeatureEnable

    /**
     * Logo toggle in the side bar's toolbar. The config has no such field: plain default false
     * (the app logo is shown).
     */
    fun isLogoToggleEnabled(): Boolean = false

    /**
     * The shop's web host.
     */
    fun getDomain(): String = webServer

    /**
     * The shop's official domain (app settings query); "" until one is saved.
     */
    fun getCustomDomain(): String = webUrl

    fun hasCustomDomain(): Boolean = officialShopUrlPrefs.isOfficialUrlIsAvailable

    /**
     * The brand identity of the o2o features (PX, Family, Cosmed or none).
     */
    val brandIdentity: ZoneKind get() = SourceTypeResolver.invoke()

    /**
     * Adding to the cart with a chosen quantity (kept in [skuConfigPrefs]).
     */
    val isAddMultipleQuantitiesEnabled: Boolean get() = skuConfigPrefs.isEnableAddMultipleQuantities

    /**
     * The shop id, under the name the member zone pages read.
     */
    val shopCode: Int get() = shopId

    /**
     * Sign-in through a third party app (authLoginFeature of the config): whether it is on, the
     * host of its authorize link, and the src and auth_src it is given.
     */
    @JvmField
    val authLoginEnabled: Lazy<Boolean> = lazy { pushConfig.authLoginIsEnable }

    @JvmField
    val authLoginSchemeHost: Lazy<String?> = lazy { pushConfig.authLoginSchemeHost }

    @JvmField
    val authLoginSrc: Lazy<String?> = lazy { pushConfig.authLoginSrc }

    @JvmField
    val authLoginAuthSrc: Lazy<String?> = lazy { pushConfig.authLoginAuthSrc }

    /**
     * Host verification is overridden (the config's debug overWriteHostVerify).
     */
    @JvmField
    val overWriteHostVerify: Lazy<Boolean> = lazy { shopConfig.debug.overWriteHostVerify }

    /**
     * Precise search (the config's isPreciseSearch).
     */
    val isPreciseSearch: Boolean get() = pushConfig.isPreciseSearch

    /**
     * The member zone's entries in display order (brivaNorFeatureOrderList of the config).
     */
    @JvmField
    val brivaNorFeatureOrderList: Lazy<List<String>?> = lazy { pushConfig.brivaNorFeatureOrderList }

    /**
     * The side bar's item types in display order (SideBarArrange of the config).
     */
    val sideBarArrange: List<String> get() = searchConfig.sideBarArrange ?: emptyList()

    /**
     * Whether the currency description is hidden.
     */
    @JvmField
    val hideCurrencyDescription: Lazy<Boolean> = lazy { pushConfig.isHideCurrencyDescriptionisEnable }

    /**
     * Birthdays are asked with year and month only.
     */
    fun isBirthdayWithYearMonthOnly(): Boolean = pushConfig.isBirthdayWithYearMonthOnly

    /**
     * Country code of the shop, e.g. "tw".
     */
    fun getCountry(): String = pushConfig.countryCode

    // ---- members read under the names of the config client (WebApiClient) ----

    /**
     * The back-in-stock switch's store (its preference file is the app settings store).
     */
    val appSettingPrefs: BackInStockPrefs get() = backInStockPrefs

    /**
     * The stored external browser list (a JSON list of URL patterns), under the name the external
     * browser URL determiner reads.
     */
    val externalAppSettings: ExternalBrowserListPrefs get() = listPrefs

    /**
     * Member barcode (the config's o2oFeature/memberBarcode): the side bar's barcode entry and the
     * barcode of the member card.
     */
    val isMemberBarcodeEnabled: Boolean get() = SettingsBoolSupplier.invoke()

    val barcodeEnabled: Boolean get() = isMemberBarcodeEnabled

    /**
     * Location based service (the shop's IsLbs): the side bar's physical store entry and the
     * nearest-first store list.
     */
    val isLbsEnabled: Boolean get() = ConfigFlagCheck().invoke()

    /**
     * Set when the barcode entry needs no outer member code (WebApiClient's isInitialized).
     */
    var isInitialized: Boolean = false

    /**
     * The flag WebApiClient keeps in the FB fan page store (its isFBFanPageWebView).
     */
    val isFBFanPageWebView: Boolean get() = fanPageWebViewPrefs.isFBFanPageWebView

    /**
     * The new payment type (the config's isNewPaymentType): the global pay-ready page instead of
     * the pay-ready page; read lazily.
     */
    @JvmField
    val newPaymentType: Lazy<Boolean> = lazy { SettingsGetterC.invoke() }

    /**
     * The language the app shows (language code of the API queries).
     */
    fun getLanguageCode(): String = CurrencySettings(context).languageCode

    fun getLanguage(): String = getLanguageCode()

    /**
     * The shop's web host, under the name the invite code page reads.
     */
    fun getShopDomain(): String = getDomain()

    /**
     * The brand identity that picks the web container of the member zone's custom links.
     */
    fun getMemberDisplayLinkType(): ZoneKind = brandIdentity

    /**
     * The shop id, under the name the category nav bar passes it.
     */
    fun telreMexOption(): Int = shopId

    /**
     * The app version sent as appVer with the basket calculation.
     */
    fun getCalculateParameter(): String = appKey
}
