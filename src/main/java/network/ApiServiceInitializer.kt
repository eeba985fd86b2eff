/*
 * Builds two OkHttp clients from AppConfig, then builds the Retrofit and Apollo services on them.
 * Each service is passed to a setter lambda that writes it into static holders such as
 * TorlaNixApiClient.instance, TorlaNixApiClientV2 and the apiclient holders. initialize drives the
 * whole sequence: it makes the interceptors, then client and loginClient, then calls one private
 * OkHttpClient extension per service, each building its service on its receiver and calling the
 * setter once. Only loginApiService runs on loginClient. initialize must run before api2Client or
 * any holder is read, and calling it again rebuilds both clients and reassigns every holder.
 */
package network

import android.content.Context
import app.analytics.EmarsysTracker
import app.api.url.ApiUrls.createGsonBuilder as createDefaultGsonBuilder
import app.config2.AppConfig
import app.facebook.FbComponentProvider
import app.retrofit.gson.GsonConverterFactory as AppGsonConverterFactory
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.base.facebook.FacebookApiService
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.PlainTextConverterFactory
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.AppCdnService
import com.torlanix.retrofit.apiservice.AppLoggerService
import com.torlanix.retrofit.apiservice.CmsService
import com.torlanix.retrofit.apiservice.DynamicApiService
import com.torlanix.retrofit.apiservice.CyteRoService
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.TrackService
import com.torlanix.retrofit.apiservice.WebApiService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import coupon3.EmptyCouponApi
import apiclient.Api2ServiceHolder
import apiclient.AppCdnServiceHolder
import apiclient.AppLoggerServiceHolder
import apiclient.BffClientHolder
import apiclient.DynamicDomainApiClient
import apiclient.LoginApiServiceHolder
import apiclient.TrackServiceHolder
import apiclient.WebApiClient
import com.apollographql.apollo.ApolloClient
import pelnomex.FacebookManager
import httpclient.OkHttpClientFactory
import network.interceptor.ShopApiRequestInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import kotlin.jvm.JvmStatic

/**
 * Initializes all API service clients.
 */
object ApiServiceInitializer {

    /**
     * Created once with the object. Each initialize call passes it the CDN server and the base
     * client.
     */
    private var analyticsService = AnalyticsService()
    /**
     * Supplies the interceptor list shared by both client and loginClient.
     */
    private var interceptorProvider = EmarsysTracker(2)
    /**
     * Set only by initialize. Reading it earlier through api2Client throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: OkHttpClient
    /**
     * Same config and interceptors as client, plus one extra network interceptor. Only the login
     * service is built on it.
     */
    private lateinit var loginClient: OkHttpClient

    @JvmStatic
    fun initialize(config: AppConfig, context: Context) {
        // Build base OkHttpClient:
        val interceptors: List<Interceptor> = interceptorProvider.createInterceptors(
            config.isDataLoggable,
            context,
        )
        val networkInterceptors = ArrayList<Interceptor>().apply {
            // Stetho is added only in test mode. As a network interceptor it sees each request as
            // it goes over the wire.
            if (config.isTestMode) add(StethoInterceptor())
        }

        // loginClient, built next, gets a toMutableList copy of networkInterceptors plus
        // ShopApiRequestInterceptor, so the list handed to this client is never appended to.
        client = OkHttpClientFactory.create(config, interceptors, networkInterceptors)

        // Build login OkHttpClient:
        loginClient = OkHttpClientFactory.create(
            config,
            interceptors,
            networkInterceptors.toMutableList().apply { add(ShopApiRequestInterceptor(context, 3)) },
        )

        // Tracking:
        client.trackService(
            config = config,
            setApiService = { service ->
                TorlaNixApiClient.instance.trackService = service
                TorlaNixApiClientV2.trackService = service
                TrackServiceHolder.trackService = service
            },
        )

        // WebAPIService:
        client.webApiService(
            domain = config.apiServer,
            setApiService = { service, serviceKt ->
                TorlaNixApiClient.instance.webApiService = service
                TorlaNixApiClientV2.webApiService = service
                WebApiClient.webApiService = serviceKt
            },
        )

        // AnalyticsService 初始化
        analyticsService.initialize(config.cdnServer, client)

        // DynamicDomainApiService:
        client.dynamicApiService(
            setApiService = { service ->
                DynamicDomainApiClient.dynamicApiService = service
            },
        )

        // Api2Service:
        client.api2Service(
            config = config,
            setApiService = { service ->
                TorlaNixApiClient.instance.api2Service = service
                TorlaNixApiClientV2.web2ApiService = service
                Api2ServiceHolder.api2Service = service
            },
        )

        // CyteRoService:
        client.cyteRoService(
            domain = config.cyteRoServer,
            setApiService = { service ->
                TorlaNixApiClient.instance.cyteRoService = service
                TorlaNixApiClientV2.cyteRoService = service
            },
        )

        // AppCdnService:
        client.appCdnService(
            domain = config.appCdnServer,
            setApiService = { service ->
                AppCdnServiceHolder.appCdnService = service
            },
        )

        // FacebookApiService:
        client.fbApiService(
            setupFacebookService = { fbService ->
                if (FacebookManager.instance == null) {
                    // A FacebookManager is created only when none exists, so an existing instance
                    // keeps its state and only its apiService is replaced.
                    FacebookManager.instance = FacebookManager()
                }
                FacebookManager.instance.apiService = fbService
            },
        )

        // CmsService:
        client.cmsService(
            domain = config.cmsServer,
            setCmsService = { service ->
                TorlaNixApiClient.instance.cmsService = service
                TorlaNixApiClientV2.cmsService = service
            },
        )

        // LoginApiService:
        loginClient.loginApiService(
            domain = config.apiServer,
            setApiService = { service, holderService ->
                TorlaNixApiClient.instance.loginApiService = service
                TorlaNixApiClientV2.loginApiService = service
                LoginApiServiceHolder.loginApiService = holderService
            },
        )

        // GraphQL:
        client.graphql(
            graphQLHost = config.graphQLServer,
            setupGraphql = { bffClient, bffCdnClient, bffPersistedQueryClient, bffPersistedQueryCdnClient ->
                TorlaNixApiClient.instance.apply {
                    // The same four Apollo instances are also stored in TorlaNixApiClientV2 and
                    // BffClientHolder below, so all three holders share one set of clients.
                    primaryProxy = bffClient
                    secondaryProxy = bffCdnClient

                    // The persisted-query clients fill the debug proxy slots here but the
                    // secondary and persisted-query slots in the other holders.
                    primaryDebugProxy = bffPersistedQueryClient
                    secondaryDebugProxy = bffPersistedQueryCdnClient
                }

                TorlaNixApiClientV2.commonService = bffClient
                TorlaNixApiClientV2.commonCdnService = bffCdnClient
                TorlaNixApiClientV2.secondaryService = bffPersistedQueryClient
                TorlaNixApiClientV2.secondaryCdnService = bffPersistedQueryCdnClient

                BffClientHolder.bffClient = bffClient
                BffClientHolder.bffCdnClient = bffCdnClient
                BffClientHolder.bffPersistedQueryClient = bffPersistedQueryClient
                BffClientHolder.bffPersistedQueryCdnClient = bffPersistedQueryCdnClient
            },
        )

        // AppLoggerService:
        client.appLoggerService(
            domain = config.appServer,
            setupAppLoggerService = { service ->
                AppLoggerServiceHolder.appLoggerService = service
            },
        )
    }

    /**
     * Always the base client, never loginClient. It throws if initialize has not run yet.
     */
    val api2Client: OkHttpClient
        get() = client
}

/**
 * When tracking is enabled, the TrackService talks to config.trackingServer. Retrofit offers each
 * type to the converter factories in the order they were added, so PlainTextConverterFactory is
 * asked before the Gson converter.
 */
private fun OkHttpClient.trackService(
    config: AppConfig,
    setApiService: (TrackService) -> Unit,
) {
    // A no-op service is used while tracking is disabled
    val trackService: TrackService = if (config.isTrackServiceEnabled) {
        Retrofit.Builder()
            .baseUrl("https://${config.trackingServer}")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(TrackService::class.java)
    } else {
        // EmptyTrackService goes to the same setter, so the three holders are assigned whether or
        // not tracking is enabled.
        EmptyTrackService()
    }

    setApiService(trackService)
}

/**
 * Builds two separate Retrofit instances on the same https domain, one for WebApiService and one
 * for WebApiServiceKt. setupRetrofitBuilder receives each base-URL builder together with this
 * client and returns the builder that is then built.
 */
private fun OkHttpClient.webApiService(
    domain: String,
    setApiService: (WebApiService, WebApiServiceKt) -> Unit,
) {
    val webApiService = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$domain"), this)
        .build()
        .create(WebApiService::class.java)
    val webApiServiceKt = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$domain"), this)
        .build()
        .create(WebApiServiceKt::class.java)

    setApiService(webApiService, webApiServiceKt)
}

/**
 * Retrofit's build() throws without a base URL, so one must be set even though it is not the host
 * that requests use.
 */
private fun OkHttpClient.dynamicApiService(
    setApiService: (DynamicApiService) -> Unit,
) {
    // The real host is chosen per request, so the base URL is only a placeholder
    setApiService(
        Retrofit.Builder()
            .baseUrl("https://mean.nothing.domain")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(DynamicApiService::class.java),
    )
}

/**
 * Apart from the enabled check, the real Api2Service is configured like the other Retrofit
 * services: plain-text, then Gson converters, and the RxJava2 call adapter.
 */
private fun OkHttpClient.api2Service(
    config: AppConfig,
    setApiService: (Api2Service) -> Unit,
) {
    // The real service is built only when isO2oCouponEnabled is true; otherwise EmptyCouponApi stands in
    // as the Api2Service.
    val api2Service = if (config.isO2oCouponEnabled()) {
        Retrofit.Builder()
            .baseUrl("https://${config.api2Server}")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(Api2Service::class.java)
    } else {
        // The if-expression result goes straight into a (Api2Service) -> Unit setter, so
        // EmptyCouponApi is necessarily an Api2Service.
        EmptyCouponApi()
    }

    setApiService(api2Service)
}

/**
 * Each of these builders calls createDefaultGsonBuilder().create(), so every service gets its own
 * Gson instance.
 */
private fun OkHttpClient.cyteRoService(
    domain: String,
    setApiService: (CyteRoService) -> Unit,
) {
    // Only the service object reaches the setter. The Retrofit instance behind it is not kept
    // anywhere here.
    setApiService(
        Retrofit.Builder()
            .baseUrl("https://$domain")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(CyteRoService::class.java),
    )
}

/**
 * Built on config.appCdnServer, with the same converter and call-adapter stack as the other
 * services.
 */
private fun OkHttpClient.appCdnService(
    domain: String,
    setApiService: (AppCdnService) -> Unit,
) {
    setApiService(
        Retrofit.Builder()
            .baseUrl("https://$domain")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(AppCdnService::class.java),
    )
}

/**
 * The host comes from FbComponentProvider.getComponent() at call time rather than from AppConfig.
 */
private fun OkHttpClient.fbApiService(
    setupFacebookService: (FacebookApiService) -> Unit,
) {
    val fbComponent = FbComponentProvider.getComponent()

    setupFacebookService(
        Retrofit.Builder()
            .baseUrl("https://${fbComponent.graphApiDomain}")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(FacebookApiService::class.java),
    )
}

/**
 * Unlike the other setters this one is named setCmsService, but it is used the same way: invoked
 * once with the built service.
 */
private fun OkHttpClient.cmsService(
    domain: String,
    setCmsService: (CmsService) -> Unit,
) {
    setCmsService(
        Retrofit.Builder()
            .baseUrl("https://$domain")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(CmsService::class.java),
    )
}

/**
 * Runs on loginClient, so login requests also pass through ShopApiRequestInterceptor. The two
 * separately built LoginApiService instances go to different holders.
 */
private fun OkHttpClient.loginApiService(
    domain: String,
    setApiService: (LoginApiService, LoginApiService) -> Unit,
) {
    val loginApiService = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$domain"), this)
        .build()
        .create(LoginApiService::class.java)
    val holderLoginApiService = setupRetrofitBuilder(Retrofit.Builder().baseUrl("https://$domain"), this)
        .build()
        .create(LoginApiService::class.java)

    setApiService(loginApiService, holderLoginApiService)
}

/**
 * Builds four Apollo clients on one host. Two target /pythia/graphql and two target
 * /pythia-cdn/graphql. On each path, one client sends plain queries and the other sends persisted
 * queries over GET.
 */
private fun OkHttpClient.graphql(
    graphQLHost: String,
    setupGraphql: (
        bffClient: ApolloClient,
        bffCdnClient: ApolloClient,
        bffPersistedQueryClient: ApolloClient,
        bffPersistedQueryCdnClient: ApolloClient,
    ) -> Unit,
) {
    // setPlainQuery(true) is the only option set beyond the URL. The persisted-query clients below
    // also turn on setPersistedQuery and setShouldUseGet and turn plain queries off.
    val bffClient = getBaseBffClientBuilder(this)
        .setUrl("https://$graphQLHost/pythia/graphql")
        .setPlainQuery(true)
        .build()

    val bffCdnClient = getBaseBffClientBuilder(this)
        .setUrl("https://$graphQLHost/pythia-cdn/graphql")
        .setPlainQuery(true)
        .build()

    // Same URL as bffClient. Only the query mode and HTTP method differ.
    val bffPersistedQueryClient = getBaseBffClientBuilder(this)
        .setUrl("https://$graphQLHost/pythia/graphql")
        .setPersistedQuery(true)
        .setShouldUseGet(true)
        .setPlainQuery(false)
        .build()

    val bffPersistedQueryCdnClient = getBaseBffClientBuilder(this)
        .setUrl("https://$graphQLHost/pythia-cdn/graphql")
        .setPersistedQuery(true)
        .setShouldUseGet(true)
        .setPlainQuery(false)
        .build()

    // The order of the arguments must match the lambda's parameter order, since all four clients
    // share the type ApolloClient and a swap would still compile.
    setupGraphql(bffClient, bffCdnClient, bffPersistedQueryClient, bffPersistedQueryCdnClient)
}

/**
 * Uses config.appServer as its host and, like most services, runs on the base client.
 */
private fun OkHttpClient.appLoggerService(
    domain: String,
    setupAppLoggerService: (AppLoggerService) -> Unit,
) {
    setupAppLoggerService(
        Retrofit.Builder()
            .baseUrl("https://$domain")
            .client(this)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(AppGsonConverterFactory(createDefaultGsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
            .create(AppLoggerService::class.java),
    )
}
