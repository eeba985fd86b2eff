/*
 * Hosts the login flow. onCreate takes its dependencies from the shared login component, points
 * several singleton presenters and holders at this activity, and sets up the toolbar. On a fresh
 * start it routes one initial fragment into the content frame. onDestroy clears those singletons
 * and drops their instances, so they last only as long as this activity. Activity results and back
 * presses act on whichever fragment is in the content frame. An SMS retriever receiver, registered
 * in onCreate and unregistered in onDestroy, opens the user consent screen for verification
 * messages.
 */
package com.torlanix.module.login

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.config2.AppConfig
import app.callback.LoginStatusCallback
import android.content.DialogInterface
import app.renvetro.ClickDispatcher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.torlanix.activity.NyActionBarActivity
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import app.common.FavoritePrefs
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import app.cache.gh.CookieUtils
import app.dialog2.DialogHelper
import pelnomex.FacebookManager
import app.salepage.history.MultiViewModelFactory
import app.lifecycle2.FragmentHook
import app.config3.ShopStaticPrefs
import app.res.ActivityIntentExtras
import app.login3.DismissOnClickListener
import com.torlanix.R
import loginmodule.LoginHelperImpl
import app.res.LoginHostBridge
import app.res.LoginLoadingController
import app.res.LoginTimer
import app.res.LoginToolbarController
import app.res.LoginViewModel
import app.res.StringResources
import app.res.ViewIds
import androidx.navigation.NavArgsLazy
import presenters.AppContextHolder
import presenters.ConfigHolder
import presenters.GiftCouponPresenter
import presenters.MemberPresenter
import presenters.TreeViewDialog
import prefs.LoginTypeProvider
import app.resource.ContextResourceProvider
import app.route.args.AuthExtrasInfo
import app.route.args.AuthRedirectAction
import app.resources5.NyRouter
import app.login.FragmentNavigatorContract
import app.memberdata.MemberDataStore
import app.res.LoginImageLoader
import com.torlanix.module.login.fragments.LoginContentFrameConfigurer
import app.viewmodel.SwitchObserver
import java.util.Objects

class LoginMainActivity : NyActionBarActivity() {
    var mStringConfig: String? = null
    @JvmField
    var mLoginType = 0
    @JvmField
    var mFlavor = 0
    lateinit var mFbComponent: FacebookManager
    var progressMaskView: View? = null
    var toolbar: Toolbar? = null
    var loginTime: Long = 0
    var registerTime: Long = 0
    var activityHelper: FavoritePrefs? = null

    lateinit var mLoginPhoneShareprefs: LoginTypeProvider
    /**
     * Created lazily on first access. The factory reads mLoginPhoneShareprefs, so the view model
     * must not be touched before onCreate assigns that lateinit field, or it throws.
     */
    val viewModel by viewModels<LoginViewModel> {
        MultiViewModelFactory(ContextResourceProvider(mLoginPhoneShareprefs))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var mLoginHelper: FragmentHook
    private var sharedState: FragmentNavigatorContract? = null
    var dataStore: MemberDataStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are taken from the login component before the activity is created
        val config = LoginComponentHolder.loginComponent as ProviderConfig

        // The requireNonNull checks and the context!! make onCreate fail at once with a
        // NullPointerException when the component lacks those dependencies.
        Objects.requireNonNull(config.apiClient)
        mLoginPhoneShareprefs = LoginTypeProvider(config.context!!)

        Objects.requireNonNull(config.apiClient)
        mLoginHelper = LoginHelperImpl(config.cacheStore, config.listener, config.dataSource)

        sharedState = config.callback
        dataStore = config.dataSource
        mFlavor = config.cartId
        mStringConfig = config.token
        mLoginType = config.limit
        config.enabled
        mFbComponent = config.loader

        // These are installed before super.onCreate, so fragments that super.onCreate restores can
        // already reach them.
        AppContextHolder.getInstance().listener = LoginLoadingController(this)
        ConfigHolder.getInstance().listener = LoginToolbarController(this)
        GiftCouponPresenter.getInstance().view = LoginTimer(this)
        TreeViewDialog.getInstance().item = LoginHostBridge(this, this)
        super.onCreate(savedInstanceState)
        activityHelper = FavoritePrefs(this)
        CookieUtils.refreshCookieHeader(this)
        setContentView(R.layout.login_main_activity)
        progressMaskView = findViewById(ViewIds.id_inc_progress_mask)
        // An empty click listener makes the mask consume taps, so views under it cannot be clicked
        // while it is shown.
        progressMaskView?.findViewById<View>(ViewIds.id_mask_view)?.setOnClickListener(View.OnClickListener { })
        toolbar = findViewById(ViewIds.activity_main_toolbar)
        setSupportActionBar(toolbar)
        // setDisplayOptions replaces all flags, so only custom views are shown and the default
        // title and home flags are cleared.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

        setActionBarTitle("")

        // Reads back the listener set on ConfigHolder above. The nullable cast skips the call only
        // when that listener is null.
        val listener: LoginStatusCallback? = ConfigHolder.getInstance().listener as LoginStatusCallback?
        listener?.enableCustomActionBar()

        val safeListener = ConfigHolder.getInstance().listener as LoginStatusCallback?
        safeListener?.showLogo()


        toolbar?.setNavigationOnClickListener(ClickDispatcher(this))
        MemberPresenter.getInstance().view = LoginImageLoader(this)

        // After recreation the fragment manager restores the previous fragment, so routing runs
        // only when there is no saved state.
        if (savedInstanceState == null) routeInitialFragment()

        // Passing SmsRetriever.SEND_PERMISSION accepts the broadcast only from senders that hold
        // that permission.
        registerReceiver(smsReceiver, smsRetrievedFilter, SmsRetriever.SEND_PERMISSION, null)

        // This is the first access to viewModel, and mLoginPhoneShareprefs is already set by this
        // point.
        viewModel.loginRequested.observe(this, SwitchObserver(this))

    }

    /**
     * Each holder set in onCreate has its listener or view cleared and its instance nulled, so
     * none keeps a reference to this finished activity; ConfigHolder is reset instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppContextHolder.getInstance().listener = null
        AppContextHolder.instance = null
        ConfigHolder.getInstance().reset()
        GiftCouponPresenter.getInstance().view = null
        GiftCouponPresenter.instance = null
        TreeViewDialog.getInstance().item = null
        TreeViewDialog.instance = null
        MemberPresenter.getInstance().view = null
        MemberPresenter.instance = null
        unregisterReceiver(smsReceiver)
    }

    /**
     * Both timestamps survive recreation under these keys. onRestoreInstanceState reads the same
     * keys back, and a missing key gives 0.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("loginTime", loginTime)
        outState.putLong("registerTime", registerTime)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        loginTime = savedInstanceState.getLong("loginTime")
        registerTime = savedInstanceState.getLong("registerTime")
    }

    /**
     * Results are forwarded by hand to the fragment in the content frame; this is how the consent
     * result for request code 2 reaches it. Nothing is forwarded when the frame is empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    private val smsRetrievedFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")

    // Launches the SMS user consent screen once a verification message has been retrieved
    private val smsReceiver = object : BroadcastReceiver() {
        // Only a SUCCESS status is acted on, and other status codes are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                if (extras != null) {
                    val status = extras[SmsRetriever.EXTRA_STATUS] as Status?
                    if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // The consent screen is started with request code 2. An
                        // ActivityNotFoundException is swallowed, so the broadcast cannot crash
                        // the activity.
                        try {
                            @Suppress("DEPRECATION")
                            this@LoginMainActivity.startActivityForResult(consentIntent, 2)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the first fragment. An auth token in the launch arguments wins and requires
     * redirectUrl, since the !! throws without it. Otherwise the third-party web login is used
     * when the shop flag is on, and the main login fragment is the fallback. For example, a token
     * with the flag on still takes the token route. Whatever route is chosen gets
     * LoginContentFrameConfigurer as a before-action and is navigated from this activity.
     */
    fun routeInitialFragment() {
        val args: LoginMainActivityArgs by NavArgsLazy(LoginMainActivityArgs::class, ActivityIntentExtras(this))
        val token = args.authToken
        val routed = (if (token != null) {
            val redirectUrl = args.redirectUrl!!
            NyRouter.resolveRes(R.string.routingAuthTokenLoginFragment)
                .also { it.withInfo(AuthRedirectAction(redirectUrl, token)) }
        } else null) ?: if (ShopStaticPrefs.instance(this).thirdPartyBasedAuthEnabled) {
            // The whole incoming extras bundle, which may be null, is handed to the web login
            // route.
            val extras = this.intent.extras
            NyRouter.resolveRes(R.string.routingIndependentThirdPartyLoginWebFragment)
                .also { it.withInfo(AuthExtrasInfo(extras, false)) }
        } else
            NyRouter.resolveRes(StringResources.routingLoginMainFragment)
        routed.withInfo { addBeforeAction(LoginContentFrameConfigurer) }
        routed.navigate(this, null)
    }

    /**
     * Replacing the stored intent makes later getIntent calls see the newest launch rather than
     * the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * On the entry fragment for the current mode, back finishes the activity unless guest mode is
     * on; in guest mode it does nothing. In web mode, any other fragment takes the default back.
     * In main mode, the user must confirm in a dialog, and only then does the default back run.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame)
        val checker = ShopStaticPrefs.instance(this)
        val targetFragmentName = (if (checker.thirdPartyBasedAuthEnabled)
            IndependentThirdPartyLoginWebFragment::class.java
        else
            LoginMainFragment::class.java).name
        // Exact class names are compared, so a subclass of the entry fragment does not count as
        // the entry fragment.
        val currentFragmentName = fragment!!.javaClass.name

        if (targetFragmentName == currentFragmentName) {
            if (!AppConfig.instance.isGuestMode) finish()
        } else if (checker.thirdPartyBasedAuthEnabled) {
            super.onBackPressed()
        } else {
            DialogHelper.showAlert(
                this,
                "",
                getString(StringResources.login_process_go_back_msg),
                getString(R.string.login_process_confirm),
                DialogInterface.OnClickListener { _, _ -> super.onBackPressed() },
                getString(R.string.login_process_cancel),
                DismissOnClickListener.INSTANCE,
                false,
                null
            )
        }
    }
}
