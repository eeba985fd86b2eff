/*
 * Logs in with an auth token taken from the navigation arguments, or sends the user to the
 * third-party web login route when the token is blank or the login call invokes its fallback
 * callback. On each start it logs an analytics start event, marks the activity-scoped login view
 * model as third-party, and asks the third-party flow view model to log in, while a main-thread
 * coroutine animates a waiting message. The results from both view models reach one observer type,
 * keyed by an integer code. onStop stops the animation and clears the shared disposables, and
 * onDestroyView cancels the whole coroutine scope.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.callback.LoginStatusCallback
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.nineyirouter.routeargs.argsgen.AuthTokenLoginFragmentArgs
import app.errorhandling.DisposableHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.listeners.AuthTokenLoginObserver
import com.torlanix.R
import app.res.LoginViewModel
import app.res.StringResources
import app.res.ViewIds
import app.config2.LoginType
import androidx.navigation.NavArgsLazy
import presenters.ConfigHolder
import presenters.GiftCouponPresenter
import app.config3.RefereePreferences
import app.login4.ThirdPartyLoginRepo
import app.route.args.AuthExtrasInfo
import app.resources5.NyRouter
import app.resources5.StringIds
import thirdpartylogin.viewmodel.ThirdPartyLoginFlowViewModel
import thirdpartylogin.viewmodel.ViewModelFactory

class AuthTokenLoginFragment : ActionBarFragment() {

    companion object {
        const val PLACEHOLDER_CODE = 0
    }

    /**
     * Arguments are read lazily on first access. A fragment created without arguments throws
     * IllegalStateException instead of yielding empty args.
     */
    private val args: AuthTokenLoginFragmentArgs by NavArgsLazy(AuthTokenLoginFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private var job: Job? = null
    val disposableHolder = DisposableHolder()

    /**
     * The view is cached on first read, so it must first be read after the view exists. A read
     * while view is null would cache null for good.
     */
    private val waitingTextView by lazy {
        view?.findViewById<TextView>(ViewIds.independent_login_view_auth_waiting_textview)
    }

    // Animates trailing dots after the waiting message until the coroutine is cancelled
    private suspend fun showLoadingText() {
        val text = getString(StringResources.login_sso_waiting_message)
        var dotCount = 0
        while (true) {
            // The count modulo 4 cycles the suffix through "", ".", "..", "..." and back to "",
            // one step every 500 ms.
            val dotStr = ".".repeat(dotCount % 4)
            waitingTextView?.text = "$text$dotStr"
            dotCount++
            delay(500)
        }
    }

    /**
     * Dispatchers.Main keeps the text updates on the UI thread. The SupervisorJob stops one
     * failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val thirdPartyLoginRepo by lazy { ThirdPartyLoginRepo() }
    private val thirdPartyViewModel: ThirdPartyLoginFlowViewModel by viewModels {
        ViewModelFactory(thirdPartyLoginRepo, disposableHolder)
    }

    private fun openThirdPartyLoginWeb() {
        val routeMeta = NyRouter.resolveRes(StringIds.routingIndependentThirdPartyLoginWebFragment)
        routeMeta.withExtras(AuthExtrasInfo(null, true))
        routeMeta.withInfo { addBeforeAction(LoginContentFrameReplaceConfigurer) }
        // requireActivity throws if the fragment is no longer attached when the fallback runs.
        routeMeta.navigate(requireActivity(), null)
    }

    /**
     * Cancelling the login error dialog falls back to the third-party web login, as the token
     * login's other failures do.
     */
    fun handleDialogCancel() {
        openThirdPartyLoginWeb()
    }

    lateinit var mainViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // If a listener is configured, it hides the logo and the navigation icon. A listener that
        // is not a LoginStatusCallback makes the cast throw ClassCastException.
        super.onCreateOptionsMenu(menu, inflater)
        (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.hideLogo()
        (ConfigHolder.getInstance().listener as LoginStatusCallback?)?.hideNavigationIcon()
        setActionBarTitle(getString(StringResources.login_sso_waiting_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The codes tell the observer which stream fired: 0 is the error message, 1 navigation to
        // registration, 2 the login result, 3 the new-registration flag and 4 loggedIn. Binding to
        // viewLifecycleOwner detaches them with the view.
        thirdPartyViewModel.errorMessage.observe(viewLifecycleOwner, AuthTokenLoginObserver(this, PLACEHOLDER_CODE))
        thirdPartyViewModel.navigateToRegistration.observe(
            viewLifecycleOwner,
            AuthTokenLoginObserver(
                this,
                1
            )
        )
        thirdPartyViewModel.loginResult.observe(viewLifecycleOwner, AuthTokenLoginObserver(this, 2))
        thirdPartyViewModel.isNewRegistered.observe(viewLifecycleOwner, AuthTokenLoginObserver(this, 3))
        // The view model is activity-scoped, so its state is shared with other fragments of the
        // activity. It must be assigned here, before onStart uses it.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        mainViewModel.loggedIn.observe(viewLifecycleOwner, AuthTokenLoginObserver(this, 4))

        return inflater.inflate(R.layout.independent_login_view, container, false)
    }

    override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val refereePreferences = RefereePreferences(requireContext()).ifHasInfo()
        // A token that is empty or only whitespace skips token login and goes straight to the web
        // login.
        if (!args.authToken.isBlank()) {
            val currentContext = context
            val presenter = GiftCouponPresenter.getInstance()
            val discountRemainingSeconds = presenter.getRemainingSeconds()
            val currentSeconds = presenter.getCurrentSeconds()

            // When the context is null, null method and status strings are logged.
            AnalyticsTracker
                .getInstance()
                .logLoginEvent(
                    currentContext?.getString(StringResources.fa_login_method_shop_account),
                    currentContext?.getString(StringResources.fa_login_status_start),
                    null,
                )

            mainViewModel.setLoginType(LoginType.ThirdParty)
            // The view model runs this lambda to fall back to the web login.
            thirdPartyViewModel.doThirdPartyLogin(args.authToken, refereePreferences) {
                openThirdPartyLoginWeb()
            }
        } else {
            openThirdPartyLoginWeb()
        }
        // The animation starts in both branches and is relaunched on every start.
        job = scope.launch { showLoadingText() }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the holder that was given to the view model factory disposes the work it holds.
        // The next onStart therefore starts a new login.
        job?.cancel()
        disposableHolder.disposables.clear()
    }
}
