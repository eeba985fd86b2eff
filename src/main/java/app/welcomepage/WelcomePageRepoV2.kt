/*
 * Gathers the startup data the welcome page needs and maps it into the app's own models. Most
 * fetches either run a GraphQL query through tryThrowPythiaError, tagged with a numeric code
 * string and the welcome page type, or call a Retrofit service whose body is checked by
 * getBodyOrThrow with a handler from one shared ErrorMapper. Missing or null server fields are
 * replaced with fixed defaults, so callers get filled objects rather than nulls, apart from the
 * custom UI lookup. fetchAppSettings only returns an AppProfile; applyAppProfile is the step that
 * writes it into AppConfig and preferences and rebuilds the CDN Retrofit services.
 * WebApiClient.webCdnService, used for the language list, is one of the services replaced, so the
 * host that request reaches depends on whether applyAppProfile has already run.
 */
package app.welcomepage

import android.content.Context
import app.analytics.AdvertisingIdClient
import app.common.ReflectionUtils.hasActiveSession
import app.cache.gh.AppUtils
import app.config2.AppConfig
import app.config3.ModuleType
import app.aldalor.CartPreferences
import app.aldalor.RetailStorePrefs
import app.errorcode.ErrorCodeFormatter
import app.errorcode.getBodyOrThrow
import app.errorcode.tryThrowPythiaError
import app.errormapper.ErrorMapper
import app.api.url.ApiErrorCode
import app.profile.AppProfile
import app.time.RawJson
import app.salepage2.ServiceData
import app.salepage2.ServiceType
import app.welcome.model.CmsState
import app.welcome.model.LoginCheckItem
import app.welcome.model.PromoteCodeSetting
import app.welcome.model.RemoteConfig
import app.welcome.model.RemoteConfigWrapper
import app.welcome.model.RetailStoreChannelWrapper
import app.welcome.model.ShopContract
import app.welcome.model.ShopContractSetting
import app.welcome.model.ShopStaticSetting
import app.welcome.model.WelcomeComposeData
import presenters.TreeViewDialog
import apiclient.AppCdnServiceHolder
import apiclient.graphQlQueryCdn
import com.apollographql.apollo.api.Response
import apiclient.WebApiClient
import currency.CurrencySettings
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.censor.CensorInfo
import com.torlanix.data.model.censor.NonGooglePlay
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate
import com.torlanix.data.model.customui.screen.CustomUIScreenWrapper
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.type.CustomUIScreenType
import com.torlanix.data.model.language.AvailableLanguage
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.openapp.AppNotificationData
import com.torlanix.graphql.api.AppSettingsQuery
import com.torlanix.graphql.api.AppStateQuery
import com.torlanix.graphql.api.LoginStateQuery
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import com.torlanix.graphql.api.type.ScreenType
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.apiservice.CdnService
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.requireBody
import network.ApiServiceInitializer
import network.setupRetrofitBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Retrofit
import java.util.Locale

/**
 * The default arguments build a CurrencySettings from the context and a TreeViewDialog wired to
 * that same settings object and AppConfig; context is also used by applyAppProfile to reach the
 * cart and retail store preference singletons.
 */
class WelcomePageRepoV2(
    val context: Context,
    val localeConfig: CurrencySettings = CurrencySettings(context),
    val localeUpdate: TreeViewDialog = TreeViewDialog(
        localeConfig = localeConfig,
        config = AppConfig
    ),
) {
    /**
     * One instance supplies every per-endpoint handler given to getBodyOrThrow, and
     * fetchAvailableLanguages also calls its languagesHandler directly to wrap its own exception.
     */
    private val errorMapper = ErrorMapper()

    /**
     * The whole lookup runs on the caller's dispatcher, and wrapper.load() runs inline in the
     * suspend block, so that dispatcher's thread is held until load returns.
     */
    suspend fun fetchAndUpdateAdvertisingId(externalContext: CoroutineDispatcher): String {
        return withContext(externalContext) {
            try {
                val adApiService = AdvertisingIdClient.getInstance()
                val wrapper = adApiService.wrapper
                // Bridges the blocking wrapper call into the coroutine; failures fall back to the default id
                suspendCoroutine<String> { continuation ->
                    try {
                        continuation.resume(wrapper.load())
                    } catch (e: Exception) {
                        // Rethrowing out of suspendCoroutine lands in the outer catch, which is
                        // what turns a load failure into the default id.
                        continuation.resumeWithException(e)
                    }
                }
            } catch (ignore: Exception) {
                // getInstance is called again because the instance from the try block is out of
                // scope here; a failure inside getInstance itself also ends up in this branch.
                val adApiService = AdvertisingIdClient.getInstance()
                adApiService.defaultAdvertisingId
            }
        }
    }

    /**
     * Tagged with code "101"; the CDN GraphQL query is cast to Response<Any?> so its data can be
     * read as AppSettingsQuery.Data below.
     */
    suspend fun fetchAppSettings(): AppProfile {
        val appSettings = tryThrowPythiaError("101",
            ErrorCodeFormatter.PageType.WelcomePage) {
            // Only the network query is moved to Dispatchers.IO; building the AppProfile
            // afterwards runs on the caller's context.
            withContext(Dispatchers.IO) {
                graphQlQueryCdn(
                    AppSettingsQuery(AppConfig.maxRetryCount)) as Response<Any?> }
        }

        // A null result from tryThrowPythiaError leaves data null, and every field below then
        // takes its default. cdnDomain falls back to AppConfig.cdnServer and the domains to
        // AppConfig URLs. Cart preview and default retail store page default to true, other flags
        // to false and soldOutType to 0.
        val data = appSettings?.data as AppSettingsQuery.Data?
        return AppProfile(
            cdnDomain = data?.appState?.mobileAppSettings?.cdnDomain ?: AppConfig.cdnServer,
            officialShopAvailable = data?.appState?.mobileAppSettings?.officialShopAvailable ?: false,
            forcedOfficialDomain = data?.appState?.mobileAppSettings?.isForcedOfficialDomain ?: false,
            officialShopDomain = data?.appState?.mobileAppSettings?.officialShopDomain
                ?: AppConfig.webUrl,
            mobileDomain = data?.appState?.mobileAppSettings?.mobileDomain
                ?: AppConfig.officialShopUrl,
            fbFanPageWebView = data?.appState?.mobileAppSettings?.isFBFanPageWebView ?: false,
            antiFraud = data?.appState?.mobileAppSettings?.isAntiFraud ?: false,
            soldOutType = data?.appState?.mobileAppSettings?.soldOutType ?: 0,
            enabledCartPreview = data?.appState?.mobileAppSettings?.isEnabledCartPreview ?: true,
            serviceTypeList = data?.appState?.mobileAppSettings?.serviceTypeList?.map {
                // A null entry becomes ServiceData("", ServiceType.fromValue("")), so the list keeps
                // the same length as the server list.
                ServiceData(it?.text ?: "", ServiceType.fromValue(it?.type ?: ""))
            } ?: emptyList(),
            enabledDefaultRetailStorePage = data?.appState?.mobileAppSettings?.isEnabledDefaultRetailStorePage
                ?: true,
            enableAddMultipleQuantities = data?.appState?.mobileAppSettings?.isEnableAddMultipleQuantities
                ?: false,
            enablePassOutsideMemberCode = data?.appState?.mobileAppSettings?.isPassOuterMemberCode ?: false,
            enabledBackInStockAlert = data?.appState?.mobileAppSettings?.isEnabledBackInStockAlert ?: false,
        )
    }

    /**
     * Tagged with code "100". AppNotificationData is built with its no-argument constructor and
     * then filled, so when the query gives no data both Status and OfflineMessage stay null.
     */
    suspend fun fetchAppState(): AppNotificationData {
        val appData = tryThrowPythiaError("100",
            ErrorCodeFormatter.PageType.WelcomePage, AppStateFetchCoroutine())
        return AppNotificationData().apply {
            Status = (appData?.data as AppStateQuery.Data?)?.appState?.webAPIStatus?.status
            OfflineMessage = (appData?.data as AppStateQuery.Data?)?.appState?.webAPIStatus?.offlineMessage
        }
    }

    /**
     * Fails in two ways: getBodyOrThrow rejects a bad response through languagesHandler, and a
     * body whose returnCode is not the name of ApiErrorCode.API0001, for example "API0002", is
     * also thrown after being wrapped by the same handler.
     */
    suspend fun fetchAvailableLanguages(): AvailableLanguage {
        val languages = WebApiClient.webCdnService.getShopAvailableLanguages(AppConfig.appKey)
            .getBodyOrThrow(errorMapper.languagesHandler)

        if (languages.returnCode != ApiErrorCode.API0001.name)
            throw errorMapper.languagesHandler(Exception("ShopAvailLanguages does not return API0001"))
        return languages
    }

    /**
     * Builds the request path from three parts. The tracking key is upper-cased with Locale.ROOT
     * so the result does not depend on the device language. maxRetryCount is zero-padded to six
     * digits, so 123 becomes "s000123". The file name joins appKey and versionCodeText, so "abc"
     * and "10" give "censor_abc_10.json".
     */
    suspend fun fetchCensorInfo(): CensorInfo {
        return AppCdnServiceHolder.appCdnService.getCensorInfo(
                AppConfig.trackingKey.uppercase(Locale.ROOT),
                String.format("s%06d", AppConfig.maxRetryCount),
                String.format("censor_%s_%s.json",
                    AppConfig.appKey,
                    AppConfig.versionCodeText))
            .getBodyOrThrow(errorMapper.censorHandler)
    }

    suspend fun fetchCurrencyExchangeRate(): List<CurrencyExchangeRate> {
        return AppCdnServiceHolder.appCdnService.getCurrencyExchangeRate()
            .getBodyOrThrow(errorMapper.currencyHandler)
    }

    /**
     * Not wrapped in tryThrowPythiaError, so query errors propagate as thrown. A response without
     * data throws IllegalArgumentException from requireNotNull. A missing customUI returns null,
     * and null page entries are dropped before mapping.
     */
    suspend fun fetchCustomUIConfig(screenType: ScreenType): CustomUIScreenWrapper? {
        val response = withContext(
            Dispatchers.IO) {
            graphQlQueryCdn(
                Android_getCustomUIQuery(
                    AppConfig.maxRetryCount,
                    AppConfig.appKey,
                    screenType
                )
            )
        }
        val data = requireNotNull(response.data) as Android_getCustomUIQuery.Data
        val customUI = data.customUI ?: return null
        val pages = customUI.pages.filterNotNull()
            .map { CustomUIPageWrapper.from(it) }
        return CustomUIScreenWrapper(
            screenType = CustomUIScreenType.from(customUI.screenType),
            apiVersion = customUI.apiVersion,
            pages = pages
        )
    }

    /**
     * A body whose urls field is null yields an empty list rather than an error.
     */
    suspend fun fetchExternalBrowserWhiteList(): List<String> {
        return AppCdnServiceHolder.appCdnService.getExternalBrowserList()
            .getBodyOrThrow(errorMapper.browserHandler).urls ?: emptyList()
    }

    /**
     * With no active session no request is made and the result is the empty string. Otherwise the
     * query is tagged "105", and a missing status also becomes "".
     */
    suspend fun fetchLoginMemberState(): String {
        return if (!hasActiveSession()) {
            return ""
        } else {
            val appData = tryThrowPythiaError("105",
                ErrorCodeFormatter.PageType.WelcomePage, LoginStateFetchCoroutine())
            (appData?.data as LoginStateQuery.Data?)?.welcomePage?.loginMemberStatus?.status ?: ""
        }
    }

    /**
     * Sends maxRetryCount and whether the LocationMember module is enabled in AppConfig; the body
     * is checked with vipHandler.
     */
    suspend fun fetchMemberData(): VipMemberDataRoot {
        return WebApiClient.webApiService.getVipInfo(
                AppConfig.maxRetryCount,
                AppConfig.isEnabledFor(ModuleType.LocationMember),
            )
            .getBodyOrThrow(errorMapper.vipHandler)
    }

    /**
     * Passes, in order, maxRetryCount, the campaign id, the constant 2, the app version name and
     * true to getVIPMemberItem.
     */
    suspend fun fetchMemberItem(salesCampaignId: Long): VipMemberItemData {
        return WebApiClient.webApiService.getVIPMemberItem(
                AppConfig.maxRetryCount,
                salesCampaignId,
                2,
                AppUtils.getAppVersionName(),
                true)
            .getBodyOrThrow(errorMapper.vipItemHandler)
    }

    /**
     * Uses requireBody instead of getBodyOrThrow, so no ErrorMapper handler applies to a failed
     * response here.
     */
    suspend fun fetchNonGooglePlayInfo(): NonGooglePlay {
        return AppCdnServiceHolder.appCdnService.getNonGooglePlayInfo(
                AppConfig.trackingKey,
                AppConfig.maxRetryCount).requireBody()
    }

    @Throws(DisplayCodeException::class)
    suspend fun fetchPxRetailStoreChannels(): List<RetailStoreChannelWrapper> {
        // When the retail store feature is off no request is made and the result is an empty list.
        val appData =
            if (!AppConfig.isRetailStoreEnabled)
                // Making appData null here flows through the safe calls below to the empty list.
                null
            else tryThrowPythiaError("103",
                ErrorCodeFormatter.PageType.WelcomePage, RetailStoreChannelsCoroutine())
        val response = appData?.data as Android_getRetailStoreSettingsQuery.Data?

        return response?.welcomePage?.retailStoreSetting?.channels?.map {
            // A null channel entry becomes a wrapper of empty strings with isShowAddress false, so
            // the result keeps one item per server entry.
            RetailStoreChannelWrapper(
                typeDef = it?.typeDef ?: "",
                displayText = it?.displayText ?: "",
                pageCode = it?.pageCode ?: "",
                isShowAddress = it?.isShowAddress ?: false,
                icon = it?.icon ?: "",
                actionType = it?.actionType ?: "",
                selectedColor = it?.selectedColor ?: "",
                notSelectedColor = it?.notSelectedColor ?: "",
            )
        } ?: emptyList()
    }

    /**
     * Tagged "104". Missing data, a missing remoteConfig or a config that is not the Android
     * variant all return a default RemoteConfigWrapper instead of failing.
     */
    suspend fun fetchRemoteConfig(): RemoteConfigWrapper {
        val remoteData = tryThrowPythiaError("104",
            ErrorCodeFormatter.PageType.WelcomePage, RemoteConfigFetchCoroutine())
        val data = remoteData?.data as Android_getRemoteConfig_welcomePageQuery.Data?
        val config = data?.remoteConfig?.asAndroidRemoteConfig
            ?: return RemoteConfigWrapper()
        // sessionManagement and its checkItems are read without null checks, so the schema must
        // supply them whenever the Android config exists.
        val checkItems = config.sessionManagement.checkItems.map {
            LoginCheckItem(
                path = it.path,
                logoutReturnCode = it.logoutReturnCode,
            )
        }
        // isPersistedQueryEnabled goes on the wrapper itself, not inside RemoteConfig; only the
        // clearText event config is optional and defaults to false.
        return RemoteConfigWrapper(remoteConfig = RemoteConfig(
            isBoardModuleEnabled = config.isBoardModuleEnabled,
            isInAppUpdateEnabled = config.isInAppUpdateEnabled,
            isBrandIdentityFixed = config.isBrandIdentityFixed,
            isRecaptchaEnabled = config.isReCaptchaEnabled,
            isSessionManagementEnabled = config.sessionManagement.isEnable,
            sessionManagementLoginCheckList = checkItems,
            isAppProxyLoggerEnabled = config.appProxyLogger.isEnable,
            appProxyLoggerDomain = config.appProxyLogger.domain,
            isAppProxyLoggerClearTextEnabled = config.appProxyLogger.eventConfig.clearText?.isEnable ?: false,
        ),
            isPersistedQueryEnabled = config.isPersistedQueryEnabled)
    }

    /**
     * Tagged "102". Each section uses a plain let rather than ?.let, so every sub-object is built
     * even when its section is missing, with false defaults. isThirdPartyBasedAuthEnabled is
     * passed through without a default and can be null.
     */
    @Throws(DisplayCodeException::class)
    suspend fun fetchWelcomePageData(): WelcomeComposeData {
        val welcomePageData = tryThrowPythiaError("102",
            ErrorCodeFormatter.PageType.WelcomePage, WelcomePageDataCoroutine())
        val data = welcomePageData?.data as Android_welcomePageApiQuery.Data?
        return WelcomeComposeData(
            shopContract = data?.welcomePage?.shopContract.let { shopContract ->
                ShopContract(
                    locationMember = shopContract?.isLocationMember ?: false,
                    memberModule = shopContract?.isMemberModule ?: false
                )
            },
            shopContractSetting = data?.welcomePage?.shopContractSetting.let { shopContractSetting ->
                ShopContractSetting(
                    isCrmEnable = shopContractSetting?.isCRMEnabled ?: false
                )
            },
            shopStaticSetting = data?.welcomePage?.shopStaticSetting.let { shopStaticSetting ->
                ShopStaticSetting(
                    isThirdPartyBasedAuthEnabled = shopStaticSetting?.isThirdPartyBasedAuthEnabled,
                    isThirdPartyAppSSOEnabled = shopStaticSetting?.isThirdPartyAppSSOEnabled ?: false
                )
            },
            cmsState = data?.appState?.cmsState.let { cmsState ->
                CmsState(
                    state = cmsState?.result ?: false,
                    themeColorInfo = cmsState?.themeColorInfo?.let {
                        // The raw JSON value is serialised and parsed back with Gson into a
                        // generic map; Gson reads JSON numbers in such maps as Double, so a value
                        // of 1 comes back as 1.0.
                        AppConfig.gson.fromJson(AppConfig.gson.toJson(it.raw), Map::class.java) as Map<String, Any>
                    } ?: emptyMap(),
                    globalStyleData = cmsState?.globalStyleData?.let {
                        AppConfig.gson.fromJson(AppConfig.gson.toJson(it.raw), Map::class.java) as Map<String, Any>
                    } ?: emptyMap(),
                    isShowTagCategory = cmsState?.isShowTagCategory ?: false,
                )
            },
            promoteCodeSetting = data?.welcomePage?.promoteCodeSetting.let { promoteCodeSetting ->
                PromoteCodeSetting(
                    isMGOEnabled = promoteCodeSetting?.isMGOEnabled ?: false
                )
            }
        )
    }

    fun applyAppProfile(profile: AppProfile) {
        with(AppConfig) {
            cdnServer = profile.cdnDomain

            val cdnService = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://${profile.cdnDomain}"), ApiServiceInitializer.api2Client)
                .build()
                .create(CdnService::class.java)
            val cdnServiceKt = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://${profile.cdnDomain}"), ApiServiceInitializer.api2Client)
                .build()
                .create(CdnServiceKt::class.java)
            // The same CdnService instance is shared by both API clients, while the Kotlin service
            // goes to WebApiClient.
            TorlaNixApiClient.instance.cdnService = cdnService
            TorlaNixApiClientV2.cdnService = cdnService
            WebApiClient.webCdnService = cdnServiceKt

            // The four official-shop values are written together into officialShopUrlPrefs.
            officialShopUrlPrefs.apply {
                isOfficialUrlIsAvailable = profile.officialShopAvailable
                isForcedOfficialDomain = profile.forcedOfficialDomain
                officialUrl = profile.officialShopDomain
                mobileDomain = profile.mobileDomain
            }
            fanPageWebViewPrefs.isFBFanPageWebView = profile.fbFanPageWebView
            isAntiFraudEnable = profile.antiFraud
            soldOutTypePrefsDelegate.soldOutType = profile.soldOutType
            skuConfigPrefs.isEnableAddMultipleQuantities = profile.enableAddMultipleQuantities
            memberPrefs.shouldTrackingOuterMemberCode = profile.enablePassOutsideMemberCode
            backInStockPrefs.isEnableBackInStockAlert = profile.enabledBackInStockAlert

            // CartPreferences and RetailStorePrefs are per-context singletons outside AppConfig.
            // They need the repository's context even though they sit inside the with(AppConfig)
            // block.
            CartPreferences.getInstance(context).isPreviewPageEnable = profile.enabledCartPreview
            RetailStorePrefs.getInstance(context).pxServiceList = profile.serviceTypeList
        }
    }
}
