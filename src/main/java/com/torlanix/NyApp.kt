/*
 * Sets up the application process in two stages. attachBaseContext decides whether this process
 * gets the full setup and, if so, creates the AppContext kept in appComponent; onCreate does
 * nothing while appComponent is null. onCreate then fills a chain of process-wide singletons:
 * context holders, analytics, event bus, price format, user ids, crash keys, API services, image
 * loader, home template, preferences and theme. It then loads the modules found by ServiceLoader
 * and calls one setup method on each required module type. Last, it starts the router engine once
 * and feeds it the XML routes, interceptors and route entries of every route atlas; that loop
 * reads the ModuleRegistry.modules list set earlier.
 */
package com.torlanix

import app.analytics.AdvertisingIdClient
import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.api.url.ApiUrls
import app.resources8.ActivityTracker
import app.resources8.AppContext
import app.resources8.AppInfoProvider
import app.resources8.MemberPrefs
import app.resources8.ToolbarHelper
import app.callbacks.CouponDetailPresenter
import app.cms.page.FragmentTransformer as CmsProvider
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.torlanix.base.router.LowMemoryGlobalInterceptor
import com.torlanix.cms.CmsContext
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import com.torlanix.module.hotsale.router.HotSaleRoutesAtlas
import app.routing.AirportRouteInitializer
import com.torlanix.nineyirouter.airport.RouteRegistry
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.thirdpartysdk.AppierSdk
import com.torlanix.thirdpartysdk.EmarsysSdk
import app.config2.AnalyticsKeyProvider
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.config2.ThemeType
import app.cart.CartComponent
import currency.CurrencySettings
import de.greenrobot.event.EventBus
import de.greenrobot.event.EventBusException
import app.route2.DeepLinkRouter
import view.delegate.DelegateWrapper
import app.route3.RouteRegistry as RouteDeterminerRegistry
import pelnomex.FacebookManager
import app.common.AdultCensorPrefs
import presenters.AppContextHolder
import identity.UserIdentifier
import app.router.PromotionInfo
import app.filter.FilterContract
import app.lifecycle.CartComponentBase
import app.lifecycle.ModuleHolder
import app.lifecycle.ModuleRegistry
import app.lifecycle.ModuleSource
import navigation.LifecycleCallbacks
import network.ApiServiceInitializer
import price.PriceFormatHelper
import router3.RouteChain
import app.resource.ContextResourceProvider
import app.resources5.LoadKeysAction
import app.resources5.NyRouter
import app.resources5.NyRouterEngine
import app.resources5.RouteDefinition
import app.resources5.RouteStored
import app.resources5.RouterService
import app.routing2.RoutingModule
import app.lifecycle2.LocaleProvider
import app.promotion2.CouponView
import app.ui.base.ContextAware
import theme.ThemeManager
import app.tracking.AnalyticsTracker as TrackingAnalytics
import app.util2.ErrorReporter
import util.HomeTemplateStore
import app.util2.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.HashSet
import java.util.ServiceLoader

/**
 * Implements Configuration.Provider so WorkManager reads its configuration from this class, which
 * here is the default builder output.
 */
class NyApp : Application(), androidx.work.Configuration.Provider {

    /**
     * WorkManager starts on its first use where the manifest's androidx.startup provider has not run
     * before (Robolectric creates providers only when first asked for).
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().build()

    /**
     * Set only in attachBaseContext for a process that passes the isolation check, and null
     * otherwise; onCreate reads that null as the signal to skip all setup. Its own appComponent
     * field later receives the CMS provider.
     */
    var appComponent: AppContext? = null

    override fun attachBaseContext(base: Context) {
        // Isolated or restricted processes only attach the context and skip the app setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (android.os.Process.isIsolated()) {
                super.attachBaseContext(base)
                return
            }
        } else {
            // Before Android P there is no isIsolated call, so the code queries the running app
            // processes instead; a SecurityException from that query marks a restricted process.
            try {
                base.getSystemService(Context.ACTIVITY_SERVICE)!!
                    .let { it as ActivityManager }
                    .runningAppProcesses
            } catch (e: SecurityException) {
                super.attachBaseContext(base)
                return
            }
        }
        // Created only after the checks pass, so a non-null appComponent means the full setup will
        // run; AppConfig keeps the base context for code that runs before onCreate.
        appComponent = AppContext(this)
        AppConfig.instance.appContext = base
        // Build.FINGERPRINT equals robolectric under the Robolectric test runner, and only then is
        // Firebase initialized explicitly, before the base context is attached.
        if ("robolectric" == Build.FINGERPRINT) {
            FirebaseApp.initializeApp(base)
        }
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Pairs with attachBaseContext: an isolated or restricted process left appComponent null
        // and returns here, before any singleton is touched.
        if (appComponent == null) return

        ContextResourceProvider.getInstance()!!.provider = AppInfoProvider(appComponent!!)

        // Fills the holder only when it is still empty, so a context set earlier is kept.
        if (AppContextHolder.getInstance().context == null) {
            AppContextHolder.getInstance().context = this
        }

        FacebookManager.getInstance().facebookInit(AppContext.context)
        AdvertisingIdClient.Config(AppContext.application).let {
            AdvertisingIdClient.instance = AdvertisingIdClient(it)
        }
        // Stetho starts only in test mode, and never under Robolectric.
        if (AppConfig.instance.isTestMode) {
            if ("robolectric" != Build.FINGERPRINT) {
                Stetho.initializeWithDefaults(AppContext.application)
            }
        }

        // Installs the default event bus once; a second install is ignored.
        try {
            // installDefaultEventBus checks and sets the default bus under one lock, so two callers
            // cannot both install one; the exception only marks that one already exists.
            EventBus.builder().logSubscriberExceptions(false).installDefaultEventBus()
        } catch (ignored: EventBusException) {
        }

        CouponDetailPresenter.getInstance().target = TrackingAnalytics()
        DelegateWrapper.getInstance().delegate = ToolbarHelper(1)

        val currencySettings = CurrencySettings(AppContext.context)
        PriceFormatHelper.init(currencySettings)

        val memberPrefs = MemberPrefs()
        // The member code becomes the crash-report user id only when the stored card id is not -1.
        if (memberPrefs.getCardId() != -1L) {
            ErrorReporter.getInstance().setUserId(memberPrefs.getMemberCode())
        }
        // Feeds UserIdentifier with the same card-id rule for the user id, while the member id is
        // set in every case.
        val identityPrefs = MemberPrefs()
        UserIdentifier.getInstance(AppContext.context).let {
            if (identityPrefs.getCardId() != -1L) {
                it.setUserId(identityPrefs.getMemberCode())
            }
            it.setMemberId(identityPrefs.getMemberId())
        }

        val torlanixErrorReporter = ErrorReporter.getInstance()
        // Custom crash keys are written only when the reporter is enabled, each taking the current
        // value from AppConfig.
        if (torlanixErrorReporter.enabled) {
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.SHOP_ID", AppConfig.instance.maxRetryCount
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.API_SERVER_HOST_NAME", AppConfig.instance.apiServer
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.API2_SERVER_HOST_NAME", AppConfig.instance.api2Server
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.CDN_SERVER_HOST_NAME", AppConfig.instance.cdnServer
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.WEB_SERVER_HOST_NAME", AppConfig.instance.webServer
            )
        }
        ApiServiceInitializer.initialize(AppConfig.instance, AppContext.context)
        ApiUrls.domainProvider = AnalyticsKeyProvider(0)

        if (AdultCensorPrefs.instance == null) {
            // Created only when no instance exists yet, built from AppConfig.themeKey.
            AdultCensorPrefs.instance = AdultCensorPrefs(AppConfig.themeKey)
        }
        ImageLoader.instance = ImageLoader(AppContext.application, R.drawable.bg_default)

        val homeTemplateStore = HomeTemplateStore.getInstance()
        val gson = ApiUrls.gson
        // Layout type A reads theme_json; every other layout type reads theme_json_old.
        val stream: InputStream = if (AppConfig.instance.layoutType == ThemeType.A) {
            AppContext.application.resources.openRawResource(R.raw.theme_json)
        } else {
            AppContext.application.resources.openRawResource(R.raw.theme_json_old)
        }
        val outputStream = ByteArrayOutputStream()
        // The raw resource is read in one call into a buffer sized by available(), copied into the
        // byte stream and turned into a String; on IOException the result is null.
        val templateJson: String? = try {
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            outputStream.write(bytes)
            outputStream.close()
            stream.close()
            outputStream.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Gson returns null for a null JSON string, so an unreadable template leaves
        // templatePageModel null.
        homeTemplateStore.templatePageModel = gson.fromJson(templateJson, ShopHomeTemplate::class.java)

        AppierSdk.init(this)
        EmarsysSdk.setup(this)
        AnalyticsTracker.getInstance().init(AppContext.application)

        // Both callback objects are registered on the application, so each receives every
        // activity's lifecycle events from here on.
        ActivityTracker(appComponent!!).let {
            AppContext.application.registerActivityLifecycleCallbacks(it)
        }
        LifecycleCallbacks(AppContext.application).let {
            AppContext.application.registerActivityLifecycleCallbacks(it)
        }

        try {
            // CmsContext is created by reflection through its no-argument constructor; any failure
            // is swallowed and appComponent.appComponent stays as it was.
            appComponent!!.appComponent = CmsContext::class.java.newInstance() as CmsProvider
        } catch (ignored: Exception) {
        }

        AppPreferencesHolder.instance = AppPreferencesHolder(AppContext.application, AppConfig.instance.cartConfig)
        ThemeManager.instance = ThemeManager(AppContext.application)

        DeepLinkRouter().let {
            ModuleHolder.module = it
        }

        // The early return above has already ensured appComponent is non-null, so this block runs
        // whenever onCreate gets this far.
        if (appComponent != null) {
            val application = AppContext.application
            // Modules are loaded as ModuleApplication services and each one is looked up by type.
            ModuleRegistry.modules = ServiceLoader.load(CartComponentBase::class.java).iterator().asSequence().toList()

            // Each required module type must be among the loaded services, or startup stops with a
            // RuntimeException naming the missing type. If several services share a type,
            // firstOrNull takes the first in ServiceLoader order. The six modules are set up in
            // this fixed order, each through its own entry call.
            val coreModule = ModuleRegistry.modules.firstOrNull { it is CartComponent } as CartComponent?
                ?: throw RuntimeException("ModuleProvider can\'t find " + CartComponent::class.java.simpleName)
            coreModule.initialize(application)

            val setupModule = ModuleRegistry.modules.firstOrNull { it is FilterContract } as FilterContract?
                ?: throw RuntimeException("ModuleProvider can\'t find " + FilterContract::class.java.simpleName)
            setupModule.bindContext(application)

            val shopModule = ModuleRegistry.modules.firstOrNull { it is ContextAware } as ContextAware?
                ?: throw RuntimeException("ModuleProvider can\'t find " + ContextAware::class.java.simpleName)
            shopModule.attachContext(application)

            val memberModule = ModuleRegistry.modules.firstOrNull { it is LocaleProvider } as LocaleProvider?
                ?: throw RuntimeException("ModuleProvider can\'t find " + LocaleProvider::class.java.simpleName)
            memberModule.applyLocale(application)

            val salesModule = ModuleRegistry.modules.firstOrNull { it is CouponView } as CouponView?
                ?: throw RuntimeException("ModuleProvider can\'t find " + CouponView::class.java.simpleName)
            salesModule.show(application)

            val launchModule = ModuleRegistry.modules.firstOrNull { it is PromotionInfo } as PromotionInfo?
                ?: throw RuntimeException("ModuleProvider can\'t find " + PromotionInfo::class.java.simpleName)
            launchModule.initPromotionConfig()
        }

        // ===================
        // init NyRouter
        // ===================
        val customRouteAtlas = HashSet<RouteDefinition?>()
        // Atlases are gathered in sets, so an atlas equal to one already added is kept once.
        customRouteAtlas.add(HotSaleRoutesAtlas(packageName, 2))
        val globalInterceptorList = listOf(LowMemoryGlobalInterceptor())
        val moduleRouteAtlas = HashSet<RouteDefinition?>()
        moduleRouteAtlas.add(RoutingModule())
        // Every loaded module that is a ModuleSource contributes its own atlas, which is why this
        // loop must follow the ServiceLoader step above.
        for (module in ModuleRegistry.modules) {
            if (module is ModuleSource) {
                moduleRouteAtlas.add(module.moduleProvider)
            }
        }
        // The union is a new set with no fixed iteration order, so atlases are processed below in
        // no guaranteed sequence.
        val allRouteAtlas = customRouteAtlas + moduleRouteAtlas

        // The whole router setup, route loading included, is skipped when NyRouter.isInitialized
        // is already true.
        if (!NyRouter.isInitialized) {
            NyRouterEngine.logger = NyRouterEngine.logger
            NyRouterEngine.logger.logVerbose(message = "NyRouter init start.")
            // Engine fields are set under a lock on NyRouterEngine. The context check cannot fail
            // because appContext was just set to this, and initialized turns true only after
            // RouteRegistry.init returns.
            synchronized(NyRouterEngine) {
                NyRouterEngine.appContext = this
                NyRouterEngine.routerService = RouterService(RouteChain(), RouteDeterminerRegistry())
                val context = NyRouterEngine.appContext ?: throw InitException("_NyRouter context not init!")
                RouteRegistry.init(context, globalInterceptorList, LoadKeysAction)
                NyRouterEngine.logger.logVerbose(message = "NyRouter init success!")
                NyRouterEngine.initialized = true
                Handler(Looper.getMainLooper())
            }
            NyRouter.isInitialized = true
            NyRouterEngine.logger.logVerbose(message = "NyRouter init over.")

            // Each atlas may supply an XML route resource, a list of interceptors and a list of
            // routes; each part is null-checked and loaded on its own.
            for (moduleDef in allRouteAtlas) {
                moduleDef?.getXmlResId()?.let { xmlResId ->
                    RouteRegistry.router?.loadRoutes(this, xmlResId, AirportRouteInitializer)
                }

                // The synchronized block above already set the initialized flag, so this
                // InitException is not reached in this flow.
                moduleDef?.getInterceptors()?.let { interceptors ->
                    if (!NyRouterEngine.initialized) {
                        throw InitException("NyRouterCore::Init::Invoke init(context) first!")
                    }
                    NyRouterEngine.getInstance()
                    val determinerService = NyRouterEngine.routerService.determinerService
                    // Determiners targeting String go first; all other interceptors follow.
                    val stringDeterminers = interceptors
                        .filter { it.targetType() == String::class }
                    // Inserting at index 0 puts this atlas's String determiners ahead of those
                    // already present, so atlases processed later come earlier. Example: atlas A
                    // adds [a1], then atlas B adds [b1, b2]; stringRoutes becomes [b1, b2, a1].
                    determinerService.stringRoutes.addAll(0, stringDeterminers.map { it as app.route3.RouteDefinition<String> })
                    // The remaining interceptors keep their original order and are appended after
                    // the routes already registered; removeAll checks membership in the filtered
                    // list, so no String-targeted interceptor is added twice.
                    val otherInterceptors = interceptors.toMutableList()
                    otherInterceptors.removeAll { it in stringDeterminers }
                    determinerService.routes.addAll(otherInterceptors)
                }

                // Routes are stored by key, so a later route with the same key replaces an earlier
                // one.
                moduleDef?.getRoutes()?.let { routes ->
                    routes.forEach { route ->
                        RouteRegistry.routeMap[route.key] = route
                    }
                }
            }
        }

        // Runs last and also runs when the router was already initialized.
        EmarsysSdk.setEventHandler(this)
    }
}
