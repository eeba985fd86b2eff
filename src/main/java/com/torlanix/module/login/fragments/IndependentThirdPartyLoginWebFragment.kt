/*
 * Runs a third-party sign-in inside a web view, and can also hand the user off to an installed
 * third-party app. onStart calls requestAuthInfo, which loads a stored URL or fetches an auth URL
 * from the login API. ThirdPartyWebViewClient watches for the OAuth success redirect, takes the
 * access_token from it and passes it to ThirdPartyLoginFlowViewModel. Observers registered in
 * onCreateView react to that view model's LiveData and to the shared LoginViewModel's loggedIn.
 * The companion's startThirdPartyAuth builds an "authorize" URI for the app, carrying a redirect
 * back to this app and an optional destination state.
 */
package com.torlanix.module.login.fragments

import app.welcome.model.ShopStaticSetting
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider

import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.config2.AppConfig
import app.config2.LoginType
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.reloadview.ReloadActionProvider
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot
import com.torlanix.graphql.api.login.Android_thirdPartyTogglesQuery
import com.torlanix.nineyirouter.routeargs.argsgen.IndependentThirdPartyLoginWebFragmentArgs
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.web.WebViewWithControlsFragment
import coupon.detail.CouponSchemeUrlResolver
import app.errorhandling.ErrorHandler
import app.errorhandling.ErrorHandlingSubscriber
import app.config3.ModuleType
import app.config3.PaymentChannel
import app.config3.RefereePreferences
import app.ui.listeners.IndependentThirdPartyLoginWebObserver
import app.ui.listeners.ShopSettingSubscriber
import app.res.LoginViewModel as LoginMainActivityViewModel
import com.torlanix.R
import app.menu.MenuItemFactory
import androidx.navigation.NavArgsLazy
import app.route.PageType2
import app.callback.LoginStatusCallback
import presenters.ConfigHolder
import presenters.GiftCouponPresenter
import reload.ReloadListener
import app.login4.ThirdPartyLoginRepo
import app.login4.ThirdPartyLoginToggleFunction
import app.resources8.FlowableUtils
import app.resources8.StringResourceIds
import app.fragment.toPythiaResponses
import com.torlanix.base.api.TorlaNixApiClientV2
import app.invitecode.RouteUrlResolver
import rxutil.mapResponseData
import thirdpartylogin.viewmodel.ThirdPartyLoginFlowViewModel
import thirdpartylogin.viewmodel.ViewModelFactory
import app.util2.AppInstallChecker

class IndependentThirdPartyLoginWebFragment : WebViewWithControlsFragment() {

    /**
     * Set only after requestAuthInfo has loaded an auth URL fetched from the API. onStart checks
     * it so that returning to the screen does not request auth info again.
     */
    private var hasStartedAuth: Boolean = false

    /**
     * Shared with the host activity. It is assigned in onCreateView, so the web client's token
     * handling must not run before the view exists.
     */
    lateinit var mainViewModel: LoginMainActivityViewModel
    /**
     * The factory lambda runs on first access, not at construction. By then thirdPartyLoginRepo,
     * declared below, has been initialized. Creating this eagerly would pass it an uninitialized
     * repo.
     */
    private val thirdPartyViewModel: ThirdPartyLoginFlowViewModel by createViewModelLazy(
        ThirdPartyLoginFlowViewModel::class,
        ViewModelStoreProducer { this },
        {
            ViewModelFactory(
                thirdPartyLoginRepo,
                disposableManager,
            )
        },
    )
    private val thirdPartyLoginRepo = ThirdPartyLoginRepo()
    /**
     * Read in onCreate. It throws IllegalStateException if the fragment was created without an
     * arguments bundle.
     */
    val argsLazy = NavArgsLazy(IndependentThirdPartyLoginWebFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Returns true once the web view shows the OAuth success page. On any other URL, including a
     * null web view or URL, it defers to the parent's rule.
     */
    override fun isEnabled(): Boolean {
        webView?.url?.let {
            if (it.contains("/v2/Login/ThirdpartyBasedOAuthSuccess")) {
                return true
            }
        }
        return super.isEnabled()
    }

    override fun createWebViewClient(): WebViewClient {
        return ThirdPartyWebViewClient()
    }

    /**
     * Shows the progress bar while a page loads. It also intercepts the success redirect so that
     * the token reaches the view model instead of being rendered.
     */
    inner class ThirdPartyWebViewClient : ControlWebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            mProgressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
            super.onPageStarted(view, url, favIcon)
            mProgressBar.visibility = View.VISIBLE
        }

        /**
         * The success-path match ignores case, but the "access_token" check is case-sensitive.
         * Both must hold before a token is extracted.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val hasThirdPartyAuthSuccessPattern = url.lowercase()
                .contains("/v2/Login/ThirdpartyBasedOAuthSuccess".lowercase())
            if (hasThirdPartyAuthSuccessPattern && url.contains("access_token")) {
                // Example: "…/ThirdpartyBasedOAuthSuccess?a=1&access_token=abc" splits on "&" into
                // "…?a=1" and "access_token=abc". Splitting that piece on "=" gives two parts, so
                // the token is "abc". A value that contains "=" gives more than two parts and
                // yields an empty token.
                val token = url.split("&")
                    .find { it.contains("access_token") }
                    ?.split("=")
                    ?.takeIf { it.size == 2 }
                    ?.get(1)
                    .orEmpty()

                // An empty token falls through to the parent client, so the redirect loads
                // normally and no login is attempted.
                if (token.isNotEmpty()) {
                    val info = RefereePreferences(requireContext()).ifHasInfo()
                    logLoginAnalytics()
                    mainViewModel.setLoginType(LoginType.ThirdParty)
                    // Passes requestAuthInfo as the callback, so the view model can make the
                    // fragment reload or re-request the auth page.
                    thirdPartyViewModel.doThirdPartyLogin(
                        token,
                        info,
                        { requestAuthInfo() },
                    )

                    // Returning true stops the web view from navigating to the success URL.
                    return true
                }
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Logs a login-start event with the shop-account method. Each label is null when the fragment
     * has no context.
     */
    private fun logLoginAnalytics() {
        val context = this.context
        val giftCouponPresenter = GiftCouponPresenter.getInstance()
        giftCouponPresenter.getRemainingSeconds()
        giftCouponPresenter.getCurrentSeconds()
        AnalyticsTracker.getInstance().logLoginEvent(
            context?.getString(R.string.fa_login_method_shop_account),
            context?.getString(R.string.fa_login_status_start),
            null,
        )
    }

    /**
     * Sets up the toggles request. Its result reaches ShopSettingSubscriber on both success and
     * failure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toggles query runs only when third-party sign-in (authLoginEnabled) is on, the screen
        // was not opened from the auth page, and the GaldaTec app is installed.
        if (AppConfig.authLoginEnabled.value && !argsLazy.value.isFromAuthPage) {
            val context = this.context
            val thirdPartyApp =
                AppConfig.getFeatureByName(PaymentChannel.GaldaTec)
            if (AppInstallChecker.isAppInstalled(context, thirdPartyApp?.packageName)) {
                val applicationContext = requireContext().applicationContext
                // The subscription goes into disposableManager, so onStop clears it along with any
                // auth-info request.
                disposableManager.disposables.add(
                    TorlaNixApiClientV2.requestBffReactor(
                        Android_thirdPartyTogglesQuery(
                            AppConfig.maxRetryCount,
                            AppConfig.getLanguageCode(),
                            "AndroidApp",
                            "Mobile",
                        ),
                    )
                        .toPythiaResponses()
                        .mapResponseData()
                        .map(ThirdPartyLoginToggleFunction(applicationContext, 0))
                        .onErrorReturn(ThirdPartyLoginToggleFunction(applicationContext, 1))
                        .cast(ShopStaticSetting::class.java)
                        .subscribeWith(ShopSettingSubscriber(this)),
                )
            }
        }
    }

    /**
     * Adds a Reload menu item whose provider reloads the current web page. It then asks the login
     * callback for the custom action bar and logo.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val menuItem = MenuItemFactory.createMenuItem(requireActivity(), menu, MenuAction.Reload)
        val reloadActionProvider = menuItem.actionProvider as? ReloadActionProvider
        reloadActionProvider?.listener = object : ReloadListener {
            override fun onReload() {
                webView?.reload()
            }
        }

        (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.enableCustomActionBar()
        (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.showLogo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so login type and loggedIn are shared with the host and other
        // fragments.
        mainViewModel = ViewModelProvider(requireActivity())[LoginMainActivityViewModel::class.java]
        // The index picks which handler of the shared observer runs
        thirdPartyViewModel.errorMessage.observe(viewLifecycleOwner, IndependentThirdPartyLoginWebObserver(this, 0))
        // One observer class serves all five streams. The second argument selects the handler,
        // from 0 for errors to 4 for the activity's loggedIn.
        thirdPartyViewModel.navigateToRegistration.observe(viewLifecycleOwner, IndependentThirdPartyLoginWebObserver(this, 1))
        thirdPartyViewModel.loginResult.observe(viewLifecycleOwner, IndependentThirdPartyLoginWebObserver(this, 2))
        thirdPartyViewModel.isNewRegistered.observe(viewLifecycleOwner, IndependentThirdPartyLoginWebObserver(this, 3))
        mainViewModel.loggedIn.observe(viewLifecycleOwner, IndependentThirdPartyLoginWebObserver(this, 4))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Logs a login-page view on every resume, not just the first display.
        AnalyticsTracker.getInstance().logView(getString(R.string.fa_login), null, null, false)
    }

    override fun onStart() {
        super.onStart()
        // Auth info is requested only when the LocationMember module is enabled and no auth URL
        // has been loaded yet.
        if (!hasStartedAuth && AppConfig.isEnabledFor(ModuleType.LocationMember)) {
            requestAuthInfo()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the pending subscriptions when the fragment stops. A request dropped here is
        // started again by the next onStart while hasStartedAuth is still false.
        disposableManager.disposables.clear()
    }

    /**
     * Called from onStart and as the view-model callback after a token login. Before loading, it
     * sets the nav icon: hidden if login is required to use the app, a close icon otherwise.
     */
    fun requestAuthInfo() {
        if (AppConfig.isNeedLoginToUseApp) {
            (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.hideNavigationIcon()
        } else {
            (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.showCloseIcon()
        }

        when {
            // When hasUrl reports a URL, it is loaded directly without calling the auth-info API.
            hasUrl() -> {
                loadContent()
            }

            else -> {
                // Otherwise it fetches the shop's third-party auth info and loads the URL it
                // returns.
                disposableManager.disposables.add(
                    FlowableUtils.composeFlowable(
                        TorlaNixApiClient.instance
                            .loginApiService
                            .getShopThirdpartyAuthInfo(
                                AppConfig.maxRetryCount,
                                "Mobile",
                            ),
                        "getShopThirdpartyAuthInf\u2026ROID_APP_DEVICE\n        )",
                    )
                        .subscribeWith(object : ErrorHandlingSubscriber<ThirdPartyAuthInfoRoot>() {
                            override fun onNext(authInfo: ThirdPartyAuthInfoRoot) {
                                // Loads only for this exact return code with non-null data. Any
                                // other response does nothing and leaves hasStartedAuth false, so
                                // a later onStart retries.
                                if ("API3261" == authInfo.returnCode && authInfo.data != null) {
                                    // url is assigned before loadContent runs. hasStartedAuth is
                                    // set only after both steps.
                                    url = authInfo.data.thirdPartyAuthUrl
                                    loadContent()
                                    hasStartedAuth = true
                                }
                            }

                            override fun onError(throwable: Throwable) {
                                // Failures go to the shared ErrorHandler. No page is loaded and
                                // the flag stays unset.
                                ErrorHandler.handleError(throwable)
                            }
                        }),
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun startThirdPartyAuth(fragment: IndependentThirdPartyLoginWebFragment, args: LoginMainActivityArgs) {
            val browserIntent = Intent()
            val routeUrlResolver = RouteUrlResolver(1)
            val context = fragment.requireContext()
            // A null route matches none of the resource strings and falls to the else branch.
            val destinationRoute = args.afterfDestination?.key

            // A null result omits the "state" parameter. The empty string from the coupon-detail
            // branch still adds "state" with an empty value.
            val destinationUrl : String? = when (destinationRoute) {
                context.getString(StringResourceIds.routingCouponPointExchangeListActivity) -> {
                    // 點數兌換
                    ApiUrls.getLoyaltyCyteroListUrl()
                }
                context.getString(StringResourceIds.routingMyCouponTabFragment) -> {
                    // 我的優惠券
                    ApiUrls.getMyCyteroUrl()
                }
                context.getString(StringResourceIds.routingCouponHistoryFragment) -> {
                    // 優惠券歷史紀錄
                    ApiUrls.getCyteroHistoryUrl()
                }
                context.getString(StringResourceIds.routingCouponMainActivity) -> {
                    // For the coupon main screen, the "mainTab" argument picks the URL. Any other
                    // tab, or a missing one, gives null and so no state.
                    when (args.afterfDestination?.args?.getString("mainTab")) {
                        "myecoupon" -> {
                            ApiUrls.getMyCyteroUrl()
                        }
                        "ecouponhistory" -> {
                            ApiUrls.getCyteroHistoryUrl()
                        }
                        else -> {
                            null
                        }
                    }
                }
                context.getString(StringResourceIds.routingCouponDetailActivity),
                context.getString(StringResourceIds.routingShopCouponDetailActivity),
                -> {
                    ""
                }
                "com.torlanix.base.router.args.BrivaNorSettingActivity" -> {
                    // 修改會員資料
                    "https://${ApiUrls.domainProvider.getSubtitle()}/V2/VipMember/profile"
                }
                "com.torlanix.base.router.args.MemberLoyaltyPoint" -> {
                    // 會員點數
                    "https://${ApiUrls.domainProvider.getSubtitle()}/V2/LoyaltyPoint/Index"
                }
                "com.torlanix.web.WebViewContentActivity" -> {
                    // Route-based and content-holder destinations are delegated to
                    // RouteUrlResolver, one method for each.
                    routeUrlResolver.resolveRouteUrl(context, args)
                }
                "com.torlanix.ContentFragmentHolderActivity" -> {
                    routeUrlResolver.resolveBrivaNorUrl(context, args)
                }
                else -> {
                    // Every unmatched route, including null, goes through CouponSchemeUrlResolver.
                    CouponSchemeUrlResolver(1).resolveUrl(context, args)
                }
            }

            // These lookups use !!, so a missing GaldaTec feature or an unset auth-login scheme host,
            // src or auth src throws here, before any intent is built.
            val thirdPartyFeatureConfig = AppConfig.getFeatureByName(PaymentChannel.GaldaTec)!!
            // Only the scheme part of the feature's urlScheme is used. The host comes from
            // authLoginSchemeHost instead.
            val scheme = thirdPartyFeatureConfig.urlScheme
            val hostName = AppConfig.authLoginSchemeHost.value!!
            val queryParams = arrayOf(
                "src" to AppConfig.authLoginSrc.value!!,
                "auth_src" to AppConfig.authLoginAuthSrc.value!!,
                "platform" to "android",
            )

            val uri = Uri.Builder()
                .scheme(Uri.parse(scheme).scheme)
                .authority(hostName)
                .appendPath("authorize")
                .appendQueryParameter(
                    "redirect_uri",
                    Uri.Builder()
                        .scheme(AppConfig.appId)
                        .authority(PageType2.ThirdPartyAuth.name)
                        .build().toString(),
                )

            destinationUrl?.let {
                uri.appendQueryParameter(
                    "state",
                    destinationUrl,
                )
            }
            queryParams.forEach {
                uri.appendQueryParameter(it.first, it.second)
            }

            browserIntent.data = uri.build()
            // NEW_TASK together with CLEAR_TOP starts the target in a task of its own and clears
            // activities above an existing instance.
            browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            fragment.startActivity(browserIntent)
        }
    }
}
