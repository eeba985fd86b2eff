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
import appcore.ErrorMessages
import appcore.IdManager
import app.resources8.MemberPrefs
import app.resources8.ToolbarHelper
import app.callbacks.CouponDetailPresenter
import cms.CmsProvider
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.torlanix.base.router.LowMemoryGlobalInterceptor
import com.torlanix.cms.CmsContext
import com.torlanix.data.model.shopapp.home.ShopHomeTemplate
import com.torlanix.module.hotsale.router.HotSaleRoutesAtlas
import app.routing.AirportRouteInitializer
import com.torlanix.nineyirouter.exception.InitException
import com.torlanix.thirdpartysdk.AppierSdk
import com.torlanix.thirdpartysdk.EmarsysSdk
import app.config2.AnalyticsKeyProvider
import app.config2.AppConfig
import app.config2.AppPreferencesHolder
import app.config2.ThemeType
import coremodule.CoreModule
import currency.CurrencySettings
import de.greenrobot.event.EventBusException
import app.route2.DeepLinkRouter
import view.delegate.DelegateWrapper
import determiner.Determiner
import determiner.DeterminerService
import pelnomex.FacebookManager
import app.common.AdultCensorPrefs
import presenters.AppContextHolder
import identity.UserIdentifier
import inflate.RouteInflateListener
import launchmodule.LaunchModule
import membermodule.MemberModule
import module.ModuleApplication
import app.lifecycle.ModuleHolder
import app.lifecycle.ModuleRegistry
import app.lifecycle.ModuleSource
import navigation.LifecycleCallbacks
import network.ApiServiceInitializer
import price.PriceFormatHelper
import resolver.RouteResolver
import app.resource.ContextResourceProvider
import app.resources5.LoadKeysAction
import router.NyRouter
import router.NyRouterEngine
import router.RouteDefinition
import app.resources5.RouteStored
import app.resources5.RouterService
import app.routing2.RoutingModule
import salesmodule.SalesModule
import setupmodule.SetupModule
import shopmodule.ShopModule
import theme.ThemeManager
import tracking.TrackingAnalytics
import app.util2.CollectionUtils
import app.util2.ErrorReporter
import util.HomeTemplateStore
import app.util2.ImageLoader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.HashSet
import java.util.ServiceLoader

class NyApp : Application() {

    var appComponent: AppContext? = null

    override fun attachBaseContext(base: Context) {
        // Isolated or restricted processes only attach the context and skip the app setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (android.os.Process.isIsolated()) {
                super.attachBaseContext(base)
                return
            }
        } else {
            // Before P there is no isIsolated(); a SecurityException from runningAppProcesses is
            // treated as a restricted process and setup is skipped.
            try {
                base.getSystemService(Context.ACTIVITY_SERVICE)!!
                    .let { it as ActivityManager }
                    .runningAppProcesses
            } catch (e: SecurityException) {
                super.attachBaseContext(base)
                return
            }
        }
        // appComponent stays null on the early returns above, and onCreate checks it to skip all
        // setup in those processes.
        appComponent = AppContext(this)
        AppConfig.instance.appContext = base
        // Under Robolectric, Firebase is initialized by hand here; on a device this call is
        // skipped.
        if ("robolectric" == Build.FINGERPRINT) {
            FirebaseApp.initializeApp(base)
        }
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // A null appComponent means attachBaseContext returned early, so nothing below runs in
        // this process.
        if (appComponent == null) return

        ContextResourceProvider.getInstance().provider = IdManager(appComponent!!)

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = AppContextHolder(this)
        }

        FacebookManager.getInstance().facebookInit(AppContext.context)
        AdvertisingIdClient.Config(AppContext.application).let {
            AdvertisingIdClient.instance = AdvertisingIdClient(it)
        }
        if (AppConfig.instance.isTestMode) {
            if ("robolectric" != Build.FINGERPRINT) {
                Stetho.initializeWithDefaults(AppContext.application)
            }
        }

        // Installs the default event bus once; a second install is ignored.
        try {
            val builder = wh.c_2()
            builder.a = false
            // The check and the assignment share one lock so two callers cannot both install a
            // default bus; the exception only marks that one already exists.
            synchronized(de.greenrobot.event.a_2::class.java) {
                if (de.greenrobot.event.a_2.p != null) {
                    throw EventBusException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.")
                }
                de.greenrobot.event.a_2.p = de.greenrobot.event.a_2(builder)
            }
        } catch (ignored: EventBusException) {
        }

        CouponDetailPresenter.getInstance().analytics = TrackingAnalytics(1)
        DelegateWrapper.getInstance().helper = ToolbarHelper(1)

        val currencySettings = CurrencySettings(AppContext.context)
        PriceFormatHelper.init(currencySettings)

        val memberPrefs = MemberPrefs()
        // A cardId of -1 means no member card, so no user id is reported.
        if (memberPrefs.cardId != -1L) {
            ErrorReporter.getInstance().setUserId(memberPrefs.memberCode)
        }
        // This is a second MemberPrefs instance; the user id is set only with a card, but the
        // member id is always passed on.
        val identityPrefs = MemberPrefs()
        UserIdentifier.getInstance(AppContext.context).let {
            if (identityPrefs.cardId != -1L) {
                it.setUserId(identityPrefs.memberCode)
            }
            it.setMemberId(identityPrefs.memberId)
        }

        val torlanixErrorReporter = ErrorReporter.getInstance()
        // These keys are set only when the reporter is enabled, so crash reports carry the
        // configured server hosts.
        if (torlanixErrorReporter.enabled) {
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.SHOP_ID", AppConfig.instance.maxRetryCount
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.API_SERVER_HOST_NAME", AppConfig.instance.apiServer2
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.API2_SERVER_HOST_NAME", AppConfig.instance.api2Server2
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.CDN_SERVER_HOST_NAME", AppConfig.instance.cdnServer2
            )
            torlanixErrorReporter.crashlytics.setCustomKey(
                "NyConfig.WEB_SERVER_HOST_NAME", AppConfig.instance.webServer
            )
        }
        ApiServiceInitializer.initialize(AppConfig.instance, AppContext.context)
        ApiUrls.domainProvider = AnalyticsKeyProvider(0)

        if (AdultCensorPrefs.instance == null) {
            AdultCensorPrefs.instance = AdultCensorPrefs(AppConfig.themeKey)
        }
        ImageLoader.instance = ImageLoader(AppContext.application, R.drawable.bg_default)

        val homeTemplateStore = HomeTemplateStore.getInstance()
        val gson = ApiUrls.gson
        // Layout type A reads theme_json; every other type reads theme_json_old.
        val stream: InputStream = if (AppConfig.instance.layoutType == ThemeType.A) {
            AppContext.application.resources.openRawResource(R.raw.theme_json)
        } else {
            AppContext.application.resources.openRawResource(R.raw.theme_json_old)
        }
        val outputStream = ByteArrayOutputStream()
        val templateJson: String? = try {
            // The whole resource is read in one call sized by available(); on IOException the JSON
            // is null and that null is passed to gson.fromJson.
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
        homeTemplateStore.templatePageModel = gson.fromJson(templateJson, ShopHomeTemplate::class.java)

        AppierSdk.init(this)
        EmarsysSdk.setup(this)
        AnalyticsTracker.getInstance().init(AppContext.application)

        ActivityTracker(appComponent!!).let {
            AppContext.application.registerActivityLifecycleCallbacks(it)
        }
        LifecycleCallbacks(AppContext.application).let {
            AppContext.application.registerActivityLifecycleCallbacks(it)
        }

        // If CmsContext cannot be created or cast, the exception is swallowed and
        // appComponent.appComponent keeps its previous value.
        try {
            appComponent!!.appComponent = CmsContext::class.java.newInstance() as CmsProvider
        } catch (ignored: Exception) {
        }

        AppPreferencesHolder.instance = AppPreferencesHolder(AppContext.application, AppConfig.instance.cartConfig)
        ThemeManager.instance = ThemeManager(AppContext.application)

        DeepLinkRouter().let {
            ModuleHolder.init(it)
        }

        if (appComponent != null) {
            val application = AppContext.application
            // Modules are loaded as ModuleApplication services and each one is looked up by type.
            ModuleRegistry.moduleList = ServiceLoader.load(ModuleApplication::class.java).iterator().asSequence().toList()

            val coreModule = ModuleRegistry.getModules().firstOrNull { it is CoreModule } as CoreModule?
                ?: throw RuntimeException(ErrorMessages.forClass(CoreModule::class.java, "ModuleProvider can't find "))
            // Modules start in a fixed order: core, setup, shop, member, sales, then launch.
            coreModule.init(application)

            val setupModule = ModuleRegistry.getModules().firstOrNull { it is SetupModule } as SetupModule?
                ?: throw RuntimeException(ErrorMessages.forClass(SetupModule::class.java, "ModuleProvider can't find "))
            setupModule.register(application)

            val shopModule = ModuleRegistry.getModules().firstOrNull { it is ShopModule } as ShopModule?
                ?: throw RuntimeException(ErrorMessages.forClass(ShopModule::class.java, "ModuleProvider can't find "))
            shopModule.init(application)

            val memberModule = ModuleRegistry.getModules().firstOrNull { it is MemberModule } as MemberModule?
                ?: throw RuntimeException(ErrorMessages.forClass(MemberModule::class.java, "ModuleProvider can't find "))
            memberModule.init(application)

            val salesModule = ModuleRegistry.getModules().firstOrNull { it is SalesModule } as SalesModule?
                ?: throw RuntimeException(ErrorMessages.forClass(SalesModule::class.java, "ModuleProvider can't find "))
            salesModule.init(application)

            val launchModule = ModuleRegistry.getModules().firstOrNull { it is LaunchModule } as LaunchModule?
                ?: throw RuntimeException(ErrorMessages.forClass(LaunchModule::class.java, "ModuleProvider can't find "))
            launchModule.start()
        }

        // ===================
        // init NyRouter
        // ===================
        val customRouteAtlas = HashSet<RouteDefinition?>()
        // Route definitions come from the hot sale atlas, RoutingModule and every ModuleSource;
        // being sets, the same object is not added twice.
        customRouteAtlas.add(HotSaleRoutesAtlas(packageName, 2))
        val globalInterceptorList = CollectionUtils.singletonListOf(LowMemoryGlobalInterceptor())
        val moduleRouteAtlas = HashSet<RouteDefinition?>()
        moduleRouteAtlas.add(RoutingModule())
        for (module in ModuleRegistry.getModules()) {
            if (module is ModuleSource) {
                moduleRouteAtlas.add(module.moduleProvider)
            }
        }
        val allRouteAtlas = customRouteAtlas + moduleRouteAtlas

        // Routes, determiners and interceptors are registered only on the first init, so a second
        // onCreate in the same process adds no duplicates.
        if (!NyRouter.isInitialized) {
            NyRouterEngine.logger = NyRouterEngine.logger
            NyRouterEngine.logger.debug(message = "NyRouter init start.")
            synchronized(NyRouterEngine) {
                NyRouterEngine.context = this
                NyRouterEngine.routerService = RouterService(RouteResolver(), DeterminerService())
                val context = NyRouterEngine.context ?: throw InitException("_NyRouter context not init!")
                AirportRouteInitializer.init(context, globalInterceptorList, LoadKeysAction)
                NyRouterEngine.logger.debug(message = "NyRouter init success!")
                NyRouterEngine.isInitialized = true
                Handler(Looper.getMainLooper())
            }
            NyRouter.isInitialized = true
            NyRouterEngine.logger.debug(message = "NyRouter init over.")

            // isInitialized is already true by this point, so the InitException below can only
            // fire if another thread resets it.
            for (moduleDef in allRouteAtlas) {
                moduleDef?.xmlResId?.let { xmlResId ->
                    AirportRouteInitializer.navInflater.inflate(this, xmlResId.toInt(), RouteInflateListener)
                }

                moduleDef?.interceptors?.let { interceptors ->
                    if (!NyRouterEngine.isInitialized) {
                        throw InitException("NyRouterCore::Init::Invoke init(context) first!")
                    }
                    synchronized(NyRouterEngine::class.java) {
                        if (NyRouterEngine.instance == null) {
                            NyRouterEngine.instance = NyRouterEngine()
                        }
                    }
                    val determinerService = NyRouterEngine.routerService.determinerService
                    // Determiners targeting String go first; all other interceptors follow.
                    val stringDeterminers = interceptors.filterIsInstance<Determiner>()
                        .filter { it.targetType == String::class }
                    // String-targeted determiners are placed at the front of the priority list,
                    // ahead of any added earlier.
                    determinerService.priorityDeterminers.addAll(0, stringDeterminers)
                    val otherInterceptors = interceptors.toMutableList()
                    // Every interceptor that is not a String-targeted determiner goes to the
                    // ordinary determiner list.
                    otherInterceptors.removeAll { it in stringDeterminers }
                    determinerService.determiners.addAll(otherInterceptors)
                }

                // Routes are stored by key, so a later module overwrites an earlier route with the
                // same key.
                moduleDef?.routes?.let { routes ->
                    routes.forEach { route ->
                        (AirportRouteInitializer.routeMap as HashMap<String, RouteStored>)[route.key] = route
                    }
                }
            }
        }

        // Emarsys is started only after the routes are registered; setup ran earlier, before the
        // analytics tracker.
        EmarsysSdk.start(this)
    }
}
