/*
 * Hosts the app's home screen and runs a queue of start-up popups around it. On a fresh start,
 * onCreate picks a handler for the launch intent, records its result in a preference and puts
 * ShopMainFragmentV2 into the content frame. It then starts background checks: a zipped
 * announcement and forced-logout query, a first-download setting, and a push-profile migration
 * after an upgrade. The popup queue advances through flags (splashShown, announcementChecked,
 * loginChecked, tradesChecked, adChecked). Each asynchronous check sets its flag and calls
 * dispatchNext, while six HomeObserver instances react to what the queue publishes. onResume
 * resets those flags on later resumes, checks whether the app is enabled, loads the CMS header,
 * and either queues a forced login or loads the promotion dialogs.
 */
package com.torlanix

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Menu
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData

import app.cytero.CyteRoDialogController
import app.cytero.CyteRoListObserver
import app.cytero.CouponListObserver
import app.cytero.CyteRoPreferences
import app.cytero.ResponseMapper2

import com.torlanix.activity.RetrofitActivity
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.notify.NotifyProfile
import com.torlanix.data.model.shopapp.ShopStaticSettingByGroupNameKeyResponse
import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppAnnouncementQuery
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.graphql.api.CouponListQuery
import com.torlanix.graphql.api.CyteRoListQuery
import com.torlanix.graphql.api.GetCmsHeaderQuery
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.callenix.CalleNix
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.trace.pager.TraceListTabFragment
import com.torlanix.data.model.appmain.ForceLogoutVersion

import app.announcement.AnnouncementActionHandler
import app.announcement.ForceLogoutHelper
import app.announcement.VersionComparator
import app.announcement.VersionInfo

import app.cache.gh.CookieUtils
import app.cache.gh.MainThreadTransformer

import launcher.FragmentLauncher

import customui.IconTextView2

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.TimeUnit

import app.config2.AppConfig

import app.config3.ModuleType

import app.sidebar.SidebarCache

import actionbar.ActionBarLevel

import app.appmain.data.AnnouncementConfig
import app.fragment.toPythiaResponses

import app.common.AdultCensorPrefs
import app.common.ReflectionUtils
import app.common.ShoppingCartCounter

import app.util2.ApkDownloader

import app.menu.MenuHelper

import app.lifecycle.ModuleRegistry

import app.errorhandling.ErrorHandlingSubscriber

import app.resources8.ActivityFinishOnCancelListener
import app.resources8.ActivityDialogClickListener
import app.resources8.ActivityHolder
import app.resources8.AnnouncementForceLogoutZipper
import app.resources8.AnnouncementOrLogoutCallback
import app.resources8.AppUpdateSuccessListener
import app.resources8.CmsHeaderMapper
import app.resources8.DeepLinkAction
import app.resources8.DeepLinkHandler
import app.resources8.FalseSupplier
import app.resources8.FlagHolder
import app.resources8.FlowableUtils
import app.resources8.HomeObserver
import app.resources8.MainActivityRouter
import app.resources8.MemberPrefs
import app.resources8.NotifyActivityAction
import app.resources8.NotifyBundleAction
import app.resources8.NotifyMessageHandler
import app.resources8.NotifyProfileFunction
import app.resources8.ForceLogoutVersionMapper
import app.resources8.PreferenceEditor
import app.resources8.ResetFlagRunnable
import app.resources8.ResponseMapper
import app.resources8.ShopStatusMapper
import app.resources8.StringResourceIds
import app.resources8.ToolbarHelper
import app.resources8.UpdateCheckClickListener
import app.resources8.UpdateDialogClickListener
import app.resources8.ViewIds
import app.resources8.WelcomeViewModel
import app.resources8.ViewState

import app.payment.TradeTraceStep

/**
 * As a WelcomeViewModel, the activity exposes refresh, setListener, state and reset, and each of
 * these forwards straight to the popup queue held in viewModel.
 */
class MainActivity : RetrofitActivity(), WelcomeViewModel {
    /**
     * A first back press on a top-level tab sets this flag, and ResetFlagRunnable clears it 2000
     * ms later, so only a second press inside that window leaves the app.
     */
    val backPressState = FlagHolder()

    lateinit var toolbarHelper: ToolbarHelper
    lateinit var forceLogoutDialog: ForceLogoutHelper
    var calleNix: CalleNix? = null

    /**
     * Created at the start of onCreate, before any observer is registered or request is started,
     * because every callback below reads or advances it.
     */
    lateinit var viewModel: PopupEventQueue
    lateinit var announcementDialog: AnnouncementActionHandler
    /**
     * Stays true until the end of the first onResume. It stops the popup flags from being reset on
     * that first pass and allows the forced-login branch only then.
     */
    var isFirstResume = true
    /**
     * Set once the ForceLogin popup has been queued, so later resumes neither queue it again nor
     * load promotion dialogs, and only mark tradesChecked.
     */
    var hasForcedLogin = false
    /**
     * Private preference file assigned in onCreate, used to remember lastUpgradedAppVersion
     * between launches.
     */
    lateinit var preferences: SharedPreferences
    lateinit var menuHelper: MenuHelper

    override fun getActionBarLevel(): ActionBarLevel {
        return ActionBarLevel.LevelZero
    }

    /**
     * With entries on the back stack, back pops normally. With an empty stack, the three top-level
     * fragments need a double press to exit, and any other fragment is replaced by a new
     * ShopMainFragmentV2 instead of closing the app.
     */
    override fun onBackPressed() {
        val fm = this.supportFragmentManager
        val fragment = fm.findFragmentById(ViewIds.content_frame)

        if (fm.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            if (fragment is ShopMainFragmentV2 ||
                fragment is TraceListTabFragment ||
                fragment is BrivaNorFragmentV2
            ) {
                // need press back button twice to exit app
                if (backPressState.flag) {
                    // The flag is still set from a press less than 2000 ms ago, so this press
                    // performs the default back action; the flag and toast below still run
                    // afterwards.
                    super.onBackPressed()
                }
                backPressState.flag = true
                Toast.makeText(applicationContext, getString(StringResourceIds.leaving_app), Toast.LENGTH_SHORT).show()
                // The no-argument Handler posts to the current thread's looper. For example,
                // presses at 0 s and 1.5 s exit, but a second press at 2.5 s counts as a first
                // press again.
                Handler().postDelayed(ResetFlagRunnable(backPressState), 2000)
            } else {
                // Any other fragment at the root goes back to the shop main page instead of
                // leaving the app.
                FragmentLauncher().run {
                    this.fragment = ShopMainFragmentV2()
                    this.containerId = ViewIds.content_frame
                    launch(this@MainActivity)
                }
            }
        }
    }

    /**
     * The suppression covers the deprecated PreferenceManager and PackageInfo.versionCode calls
     * used below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        viewModel = PopupEventQueue()

        // The second argument tells the six streams apart in registration order: 0 app disable, 1
        // announcement, 2 force logout, 3 force login, 4 coupon, 5 ad.
        viewModel.appDisableLiveData.observe(this, HomeObserver(this, 0))
        viewModel.announcementLiveData.observe(this, HomeObserver(this, 1))
        viewModel.forceLogoutLiveData.observe(this, HomeObserver(this, 2))
        viewModel.forceLoginLiveData.observe(this, HomeObserver(this, 3))
        viewModel.couponLiveData.observe(this, HomeObserver(this, 4))
        viewModel.adLiveData.observe(this, HomeObserver(this, 5))

        // Launch routing and the first fragment insert run only on a fresh start, not when the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            // The handler holds the activity weakly, so it does not keep a finished activity in
            // memory.
            val notifyMessageHandler = NotifyMessageHandler(WeakReference(this))

            val fdl = intent?.extras?.getBoolean("com.torlanix.welcomepageactivity.from.fdl") ?: false
            val appslinks = intent?.extras?.getBoolean("com.torlanix.welcomepageactivity.from.appslink") ?: false
            val pushschema = intent?.extras?.getBoolean("com.torlanix.welcomepageactivity.from.pushscheme") ?: false
            val deeplinks = if (intent?.scheme.isNullOrEmpty()) false else true
            val gcmNotify = intent?.extras?.containsKey("com.torlanix.gcm.notify.message") ?: false

            // The first matching source wins, in this order: fdl, apps link, push scheme, any
            // intent scheme, GCM message, then the instantDestination extra. For example, an
            // intent with both a scheme and a GCM key goes to DeepLinkAction.
            val launchHandler: () -> Boolean = when {
                fdl -> NotifyActivityAction(notifyMessageHandler, intent?.dataString.orEmpty())
                appslinks -> NotifyActivityAction(notifyMessageHandler, intent?.dataString.orEmpty())
                pushschema -> DeepLinkHandler(intent, notifyMessageHandler)
                deeplinks -> DeepLinkAction(intent, notifyMessageHandler)
                gcmNotify -> NotifyBundleAction(intent?.extras ?: Bundle(), notifyMessageHandler)
                else -> {
                    // The instantDestination extra is checked only while the handler still has its
                    // activity; otherwise the result is false.
                    val isInstantDestination = notifyMessageHandler.activity?.let {
                        intent?.extras?.containsKey("instantDestination")
                    } ?: false

                    if (isInstantDestination) {
                        MainActivityRouter(notifyMessageHandler)
                    } else {
                        FalseSupplier
                    }
                }
            }

            // The chosen handler runs right away, and its Boolean result is what gets recorded as
            // the broadcast flag.
            val withParameter = launchHandler()

            // The write happens only when cyteRoPreferences holds a value. loadPromotionDialogs
            // reads a key of the same name, where true stops the promotion lists from loading.
            notifyMessageHandler.cyteRoPreferences.value?.let {
                PreferenceEditor.putBoolean(it.preferences, "com.ecouponshare.broadcast",
                    withParameter
                )
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(this@MainActivity)

            // Unless the activity was started from the welcome page, a true value under this key
            // in the default preferences is set back to false. The contains check avoids a write
            // when the key is absent.
            if (!intent.getBooleanExtra("com.torlanix.welcomepageactivity.from.welcomepage", false)) {
                if (pref.contains("com.ecouponshare.broadcast") && pref.getBoolean("com.ecouponshare.broadcast", false)) {
                    PreferenceEditor.putBoolean(pref, "com.ecouponshare.broadcast", false)
                }
            }

            // if not Task Root , Finish the current activity
            if (!isTaskRoot) {
                // When this activity is not the task root it finishes here. The return skips
                // everything below, including the assignment of the lateinit fields.
                finish()
                return
            }

            // only replace when first time enter App
            val shopMainFragment = ShopMainFragmentV2()
            // commitAllowingStateLoss plus executePendingTransactions attach the fragment
            // synchronously, so findFragmentById in onBackPressed finds it straight away.
            supportFragmentManager
                .beginTransaction()
                .replace(ViewIds.content_frame, shopMainFragment)
                .commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()

            // With the retail store feature on, a full-width home icon view is pinned to the
            // bottom of the root layout, and loginChecked stays false until refresh() is called.
            if (AppConfig.instance.isRetailStoreEnabled) {
                val iconParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                iconParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                val rootView = findViewById<ConstraintLayout>(ViewIds.activity_main_root_view)
                val iconTextView = IconTextView2(context = this, iconCode = getString(StringResourceIds.fa_home))
                rootView.addView(iconTextView, iconParams)
            } else {
                // Without the retail store feature the login check is treated as done; with the feature
                // on it stays pending until refresh() sets it.
                viewModel.loginChecked = true
                viewModel.dispatchNext()
            }
        }

        // From here on the code runs on every creation, including recreation from saved state.
        toolbarHelper = ToolbarHelper(0)
        ShoppingCartCounter.refreshCartCount(null)
        // The controller receives the popup queue and an AppUpdateSuccessListener wrapping this
        // activity. loadPromotionDialogs later casts that listener back to reach viewModel. It
        // must be assigned before onPause or onResume use it.
        promotionPresenter = CyteRoDialogController(this,
            viewModel,
            CyteRoPreferences(this),
            AppUpdateSuccessListener(this, 0))
        navigator = ActivityHolder(this@MainActivity)

        setSupportActionBar(findToolbar(ViewIds.activity_main_toolbar))
        preferences = getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)

        // Falls back to AppConfig's appKey when the package has no version name; the result is
        // sent with the announcement query.
        var versionName: String = AppConfig.instance.appKey
        try {
            val packageVersionName = packageManager.getPackageInfo(packageName, 0).versionName
            if (packageVersionName != null) {
                versionName = packageVersionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Can't find version name
        }
        val memberPref = MemberPrefs()
        // The prefs!! below relies on initPrefs having filled prefs when it was null.
        if (memberPref.prefs == null) {
            memberPref.initPrefs()
        }
        // Applies only to members with a stored guid. If the stored version code is missing (0) or
        // lower than the current one, for example 16 against 18, the push profiles are fetched and
        // passed to NotifyProfileFunction.
        if (memberPref.prefs!!.contains("com.torlanix.app.guid")) {
            val oldVersionCode = preferences.getInt("lastUpgradedAppVersion", 0)
            try {
                val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
                if (oldVersionCode <= 0 || oldVersionCode < versionCode) {
                    val notifyProfileKey = memberPref.getGuid()
                    this.addDisposable(TorlaNixApiClient
                            .instance.webApiService
                            .getAllAppPushProfileDataFromReplica(notifyProfileKey)
                            .compose(MainThreadTransformer())
                            .flatMap(NotifyProfileFunction(this, oldVersionCode, versionCode))
                            .subscribeWith(object : ErrorHandlingSubscriber<ReturnCode>() {
                                // The new version code is saved only after a successful response,
                                // so a failed request is tried again on the next launch.
                                override fun onNext(returnCode: ReturnCode) {
                                    val editor = preferences.edit()
                                    editor.putInt("lastUpgradedAppVersion", versionCode)
                                    editor.apply()
                                }
                            }))
                } else {
                    // The stored code is already equal to or higher than the current one.
                    // Rewriting it keeps it equal to the installed version, so a stored 20 becomes
                    // 18 after a downgrade.
                    val editor = preferences.edit()
                    editor.putInt("lastUpgradedAppVersion", versionCode)
                    editor.apply()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        val shopId = AppConfig.instance.shopId
        val isLoginUser = ReflectionUtils.hasActiveSession()
        // The value looks like "Android_30" on API level 30.
        val containsHeader = "Android_" + Build.VERSION.SDK_INT

        // The request runs through the secondary proxy, the mapping runs on the computation
        // scheduler, and the result comes back on the main thread for the UI work in the
        // subscriber.
        val announcement = TorlaNixApiClient
            .executeOnSecondaryProxy(AppAnnouncementQuery(shopId, "Android", versionName, containsHeader))
            .observeOn(Schedulers.computation())
            .map(ResponseMapper.announcementMapper)
            .observeOn(AndroidSchedulers.mainThread())

        // Only a logged-in user is checked for forced logout. Otherwise an empty list is emitted,
        // so the zip below still gets one item from each side.
        val logout = if (isLoginUser) {
            TorlaNixApiClient
                .executeOnPrimaryProxy(AppForcedLogoutVersionListQuery(shopId))
                .observeOn(Schedulers.computation())
                .map(ForceLogoutVersionMapper.forceLogoutMapper)
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            Flowable.just(ArrayList<ForceLogoutVersion>())
        }

        // zip waits for both sources and emits a single combined AnnouncementConfig. If either
        // source fails, onNext never runs, so configLoaded and dispatchNext are not reached from
        // here.
        val announcement_or_logout = Flowable.zip(announcement, logout, AnnouncementForceLogoutZipper)

        val subscriber = object : ErrorHandlingSubscriber<AnnouncementConfig>() {
            override fun onNext(config: AnnouncementConfig) {
                this@MainActivity.viewModel.configLoaded = true
                // When the config has actions, the handler processes them starting at index 0.
                // When it has none, the stored action list is removed with a synchronous commit.
                if (config.actions.size > 0) {
                    announcementDialog = AnnouncementActionHandler(this@MainActivity,
                        this@MainActivity.viewModel,
                        AnnouncementOrLogoutCallback(this@MainActivity, 0)
                    )
                    announcementDialog.processAction(config.actions, 0)

                } else {
                    val editor = PreferenceManager.getDefaultSharedPreferences(this@MainActivity).edit()
                    editor.remove("com.announcementsharepreferences.actions")
                    editor.commit()
                }

                // Turns each listed logout version into parsed number parts, sorts the list with
                // VersionComparator when it has more than one entry, and then looks for a version
                // that forces a logout.
                if (config.logoutVersions.size > 0) {
                    forceLogoutDialog = ForceLogoutHelper(this@MainActivity,
                        ModuleRegistry.localeProvider.localeHelper,
                        this@MainActivity.viewModel,
                        AnnouncementOrLogoutCallback(this@MainActivity, 1)
                    )
                    val helper = forceLogoutDialog
                    val versions = ArrayList<VersionInfo>()
                    for (logoutVersion in config.logoutVersions) {
                        val info = VersionInfo()
                        info.name = logoutVersion.Version
                        info.description = logoutVersion.Message
                        info.parts = helper.parseVersion(info.name)
                        versions.add(info)
                    }
                    if (versions.size > 1) {
                        Collections.sort(versions, VersionComparator(helper))
                    }
                    // appKey is treated as the running app's version, and the key from
                    // helper.store as the version stored at login.
                    val currentNumbers = helper.parseVersion(AppConfig.instance.appKey)
                    val loginNumbers = helper.parseVersion(helper.store.getKey())

                    // first listed version that the running app has reached but the stored version has not
                    var matched: VersionInfo? = null
                    for (info in versions) {
                        val listedNumbers = info.parts
                        var reached = true
                        // Versions are compared part by part, with missing parts counted as 0, and
                        // equal versions count as reached. For example, current 2.3 against listed
                        // 2.1.5 differs at index 1 (3 > 1), so it is reached; 2.1 against 2.1.0 is
                        // equal and also reached.
                        for (index in 0 until maxOf(currentNumbers.size, listedNumbers.size)) {
                            val current = if (helper.hasIndexAt(currentNumbers, index)) currentNumbers[index] else 0
                            val listed = if (helper.hasIndexAt(listedNumbers, index)) listedNumbers[index] else 0
                            if (current != listed) {
                                reached = current > listed
                                break
                            }
                        }
                        if (!reached) {
                            continue
                        }
                        var storedLower = false
                        // Equal versions do not count as lower. For example, stored 2.1 against
                        // listed 2.1.5 differs at index 2 (0 < 5), so this version matches; stored
                        // 2.2 would not match.
                        for (index in 0 until maxOf(loginNumbers.size, listedNumbers.size)) {
                            val stored = if (helper.hasIndexAt(loginNumbers, index)) loginNumbers[index] else 0
                            val listed = if (helper.hasIndexAt(listedNumbers, index)) listedNumbers[index] else 0
                            if (stored != listed) {
                                storedLower = stored < listed
                                break
                            }
                        }
                        if (storedLower) {
                            matched = info
                            break
                        }
                    }

                    // The callback gets true only when a version matched. The matched message is
                    // kept in the static forceLogoutMessage only while the helper has a context.
                    var hasForceLogout = true
                    if (matched != null) {
                        if (helper.context != null) {
                            PopupEventQueue.forceLogoutMessage = matched.description
                        }
                    } else {
                        hasForceLogout = false
                    }
                    helper.listener?.let {
                        (it as AnnouncementOrLogoutCallback).onResult(hasForceLogout)
                    }
                }
                // The queue advances after every config, even when there were no actions and no
                // logout versions.
                this@MainActivity.viewModel.dispatchNext()
            }
        }

        addDisposable(announcement_or_logout.subscribeWith(subscriber))

        // Reads the IsDisplay value of the AppFirstDownload group from the CDN service.
        addDisposable(FlowableUtils.composeFlowable(TorlaNixApiClient.instance.cdnService
            .getGetShopStaticSettingByGroupNameKey(shopId, "AppFirstDownload", "IsDisplay"),
            "getShopStaticSettingByGr\u2026y(shopId, groupName, key)")
            .subscribeWith(object : ErrorHandlingSubscriber<ShopStaticSettingByGroupNameKeyResponse>() {
                override fun onNext(response: ShopStaticSettingByGroupNameKeyResponse?) {
                    val autoFetchESales = "0"
                    // Only a value of "0" stores false for com.is.show.firstdownload. Any other
                    // value, missing data or a null response stores true.
                    if (response != null && response.Data != null && autoFetchESales == response.Data!!.Value) {
                        val editor = PreferenceManager.getDefaultSharedPreferences(this@MainActivity).edit()
                        editor.putBoolean("com.is.show.firstdownload", false)
                        editor.commit()
                    } else {
                        val editor = PreferenceManager.getDefaultSharedPreferences(this@MainActivity).edit()
                        editor.putBoolean("com.is.show.firstdownload", true)
                        editor.commit()
                    }
                }
            }))
    }

    /**
     * Only creates the menu helper; no items are inflated here, and returning true keeps the menu
     * enabled.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuHelper = MenuHelper(0)
        return true
    }

    /**
     * SidebarCache is cleared whenever the activity is destroyed, including on recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        SidebarCache.clear()
    }

    override fun onPause() {
        // Clears the promotion controller's request subscriptions before pausing.
        // loadPromotionDialogs starts them again on the next resume.
        promotionPresenter.subscriptions.disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // On later resumes the popup checks are reset so the queue runs again. loginChecked stays
        // done unless the retail store feature (isRetailStoreEnabled) is on.
        if (!isFirstResume) {
            viewModel.splashShown = false
            viewModel.announcementChecked = false
            viewModel.loginChecked = !AppConfig.instance.isRetailStoreEnabled
            viewModel.tradesChecked = false
            viewModel.adChecked = false
        }

        val shopId = AppConfig.instance.shopId
        // Each resume asks whether the app is enabled. A response marks the splash step done,
        // queues AppDisable when IsEnable is false, and advances the queue.
        this.addDisposable(TorlaNixApiClient
                .executeOnSecondaryProxy(AppEnableStatusQuery(shopId, "Android"))
                .observeOn(Schedulers.computation())
                .map(ShopStatusMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ErrorHandlingSubscriber<ShopStatus>() {
                    override fun onNext(status: ShopStatus) {
                        this@MainActivity.viewModel.splashShown = true
                        if (!status.IsEnable) {
                            this@MainActivity.viewModel.enqueue(PopupEventQueue.PopupEventType.AppDisable)
                        }
                        this@MainActivity.viewModel.dispatchNext()
                    }
                }))

        // The CMS header response is mapped by CmsHeaderMapper and handed to CalleNixObserver.
        val source = ReflectionUtils.mapResponseData(
            TorlaNixApiClient
                .executeOnSecondaryProxy(GetCmsHeaderQuery(shopId))
                .toPythiaResponses(), null, 1)
            .map(CmsHeaderMapper.instance)

        addDisposable(source.subscribeWith(CalleNixObserver(this)))

        // On the first resume with an active, cancelable adult-censor setting, ForceLogin is
        // queued, and the announcement and trades steps are marked done so they do not hold it
        // back.
        if (isFirstResume && AdultCensorPrefs.instance.shouldCensor() && AdultCensorPrefs.instance.isCancelable && !hasForcedLogin) {
            hasForcedLogin = true
            viewModel.announcementChecked = true
            viewModel.tradesChecked = true
            viewModel.enqueue(PopupEventQueue.PopupEventType.ForceLogin)
        } else if (!hasForcedLogin) {
            viewModel.announcementChecked = true
            loadPromotionDialogs()
        } else {
            // A forced login was queued on an earlier resume, so promotions are skipped and only
            // the trades step is marked done.
            viewModel.tradesChecked = true
        }

        // The queue is advanced once the flags are in place, and isFirstResume is cleared only
        // afterwards so every branch above still sees the first pass.
        viewModel.dispatchNext()
        isFirstResume = false
    }

    override fun onStop() {
        super.onStop()
    }

    override fun refresh() {
        // Marks the login step done without advancing the queue; a later dispatchNext picks the
        // change up.
        viewModel.loginChecked = true
    }

    override fun setListener(eventType: PopupEventQueue.PopupEventType) {
        viewModel.enqueue(eventType)
    }

    /**
     * Exposes the queue's trades-order LiveData as the WelcomeViewModel state.
     */
    override val state: LiveData<ViewState>
        get() = viewModel.tradesOrderLiveData

    override fun reset() {
        viewModel.dispatchNext()
    }

    /**
     * Without a uauth token, the trades step is marked done at once. With one, the promotion lists
     * are fetched at most once every 24 hours, and only while the broadcast flag is not true.
     */
    fun loadPromotionDialogs() {
        if (CookieUtils.hasUauthToken(this)) {
            val shopId = AppConfig.instance.shopId
            promotionPresenter.cyteroListLoaded = false
            promotionPresenter.couponListLoaded = false

            val prefs = promotionPresenter.prefs
            // A missing trigger time counts as 0, so the elapsed time is huge and the 24-hour
            // check passes.
            val lastTrigger = if (prefs.preferences.contains("com.ecouponshare.last.trigger")) {
                prefs.preferences.getLong("com.ecouponshare.last.trigger", 0L)
            } else {
                0L
            }
            val elapsed = System.currentTimeMillis() - lastTrigger

            // toHours truncates, so 23 h 59 min gives 23 and the lists are not fetched yet.
            val hoursPassed = TimeUnit.MILLISECONDS.toHours(elapsed)
            if (hoursPassed >= 24L) {
                // A missing key counts as no broadcast, so the fetch goes ahead; a stored true
                // stops it.
                val broadcast = if (prefs.preferences.contains("com.ecouponshare.broadcast")) {
                    !prefs.preferences.getBoolean("com.ecouponshare.broadcast", false)
                } else {
                    true
                }
                if (broadcast) {
                    if (AppConfig.instance.isEnabledFor(ModuleType.CyteRo)) {
                        if (!promotionPresenter.cyteroListLoaded) {
                            promotionPresenter.subscriptions.disposables.add(TorlaNixApiClient
                                .executeOnSecondaryProxy(CyteRoListQuery(shopId))
                                .observeOn(Schedulers.computation())
                                .map(ResponseMapper2.cyteRoListMapper)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(CyteRoListObserver(promotionPresenter)))
                        }
                    }
                    if (AppConfig.instance.isO2oCouponEnabled() && !promotionPresenter.couponListLoaded) {
                        promotionPresenter.subscriptions.disposables.add(TorlaNixApiClient
                            .executeOnSecondaryProxy(CouponListQuery(shopId, "list"))
                            .observeOn(Schedulers.computation())
                            .map(app.cytero.ResponseMapper.couponListMapper)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(CouponListObserver(promotionPresenter)))
                    }
                    // Returning here leaves tradesChecked unset; the list observers given
                    // promotionPresenter take over from this point.
                    return
                }
            }
            // Reaches the queue through the controller's listener, cast to
            // AppUpdateSuccessListener and then to its activity as MainActivity. When the listener
            // is null, nothing is marked.
            with(promotionPresenter.listener) {
                if (this != null) {
                    ((this as AppUpdateSuccessListener).activity as MainActivity).viewModel.apply {
                        tradesChecked = true
                        dispatchNext()
                    }
                }
            }
        } else {
            viewModel.tradesChecked = true
            viewModel.dispatchNext()
        }
    }

    /**
     * Recurses downward from versionCode to oldVersionCode, so each version's step runs in
     * ascending order as the calls return. For example, (16, 18) calls (16, 17), which calls (16,
     * 16); then the 17 step turns on TradesOrder and the 18 step turns on CyteRo. The recursion
     * depth equals versionCode minus oldVersionCode.
     */
    fun enableNotifyDefaults(oldVersionCode: Int, versionCode: Int, notifyProfile: ArrayList<NotifyProfile>?) {
        if (oldVersionCode < versionCode) {
            enableNotifyDefaults(oldVersionCode, versionCode - 1, notifyProfile)
        }
        // Only the first profile with a matching type is switched on, and a null list is ignored.
        if (versionCode == 17 && oldVersionCode < 17) {
            notifyProfile?.firstOrNull { it.type == TradeTraceStep.TradesOrder.name }?.apply {
                switchValue = true
            }
        }
        if (versionCode == 18 && oldVersionCode < 18) {
            notifyProfile?.firstOrNull { it.type == TradeTraceStep.CyteRo.name }?.apply {
                switchValue = true
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows only an update button, with no negative button. Cancelling the dialog finishes the
         * activity through ActivityFinishOnCancelListener.
         */
        @JvmStatic
        fun showForceUpdateDialog(activity: MainActivity,
                                   announcement: String?,
                                   downloadApk: Boolean?,
                                   builder: AlertDialog.Builder,
                                   updater: ApkDownloader) {
            builder.setPositiveButton(
                StringResourceIds.announcement_go_update,
                UpdateDialogClickListener(activity, downloadApk, updater, announcement))
                .setTitle(StringResourceIds.announcement_fore_update_title)
                .setOnCancelListener(ActivityFinishOnCancelListener(activity))
                .show()
        }

        /**
         * Offers an update button and a dismiss button handled by ActivityDialogClickListener. No
         * cancel listener is set, so cancelling just closes the dialog.
         */
        @JvmStatic
        fun showOptionalUpdateDialog(activity: MainActivity,
                                      announcement: String?,
                                      downloadApk: Boolean?,
                                      builder: AlertDialog.Builder,
                                      updater: ApkDownloader) {
            builder.setPositiveButton(
                StringResourceIds.announcement_go_update,
                UpdateCheckClickListener(activity, downloadApk, updater, announcement))
                .setNegativeButton(StringResourceIds.cytero_dialog_promotion_i_know,
                    ActivityDialogClickListener(activity))
                .setTitle(StringResourceIds.announcement_update_title)
                .show()
        }
    }

    /**
     * Assigned in onCreate after the fresh-start block and used by onPause, onResume and
     * loadPromotionDialogs, so it must be set before the first resume.
     */
    lateinit var promotionPresenter: CyteRoDialogController
    /**
     * Assigned in onCreate as an ActivityHolder wrapping this activity.
     */
    lateinit var navigator: ActivityHolder
}
