/*
 * Hosts the main login screen. onAttach takes the version values, the id manager and the Facebook
 * component from the login component holder, and onCreateView builds a LoginViewImpl from them and
 * the inflated layout. Between onStart and onPause the fragment keeps the soft keyboard hidden and
 * stays subscribed to EventBus, so a sticky ThirdPartyLoginEvent triggers an account login.
 * Activity results go either to the LINE delegate or to the BrivaNorView. onAttach must run before
 * onCreateView because the view's constructor reads the fields it sets.
 */
package com.torlanix.module.login.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.callback.LoginStatusCallback
import app.config.ProviderConfig
import app.config.LoginComponentHolder
import app.config2.AppConfig
import app.identity.IdManager
import app.login2.BrivaNorView
import app.login3.LoginViewImpl
import com.linecorp.linesdk.internal.LoginDelegateImpl
import com.torlanix.R
import app.res.LoginViewModel
import app.res.StringResources
import app.viewmodel.SwitchObserver
import com.linecorp.linesdk.LoginDelegate
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import de.greenrobot.event.EventBus
import pelnomex.FacebookManager
import presenters.ConfigHolder
import presenters.MemberPresenter

class LoginMainFragment : AbstractLoginFragment() {
    private lateinit var mFbComponent: FacebookManager
    lateinit var mIdManager: IdManager
        private set
    @JvmField
    var versionCode: Int = 0

    lateinit var mVersionName: String
        private set

    lateinit var mainViewModel: LoginViewModel

    lateinit var loginDelegate: LoginDelegate

    lateinit var loginMainView: LoginViewImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.login_main_view, container, false)

        // The view model is scoped to the activity, so it is shared with other fragments of the
        // same activity.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        loginDelegate = LoginDelegateImpl()

        // This reads the lateinit fields set in onAttach. Reading them before onAttach would
        // throw.
        loginMainView = LoginViewImpl(
            this.versionCode,
            this.mVersionName,
            view,
            this,
            mActivity,
            giftCouponPresenter,
            MemberPresenter.getInstance(),
            appContextHolder,
            mIdManager,
            mFbComponent,
            loginDelegate,
            mainViewModel
        )

        loginMainView.fbComponent.facebookInit(loginMainView.hostActivity)

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // if the fragment is still alive.
        mainViewModel.loggedIn.observe(viewLifecycleOwner, SwitchObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance()
            .logView(getString(StringResources.fa_login), null, null, false)
    }

    /**
     * Holds the soft input mode captured in onStart so that onPause can restore it. It stays
     * DEFAULT_MODE until the first onStart.
     */
    private var savedSoftInputMode = DEFAULT_MODE
    override fun onStart() {
        super.onStart()

        val window = requireActivity().window
        // The current mode is read before it is overridden, so onPause can put back the mode that
        // was in place before this screen.
        savedSoftInputMode = window.attributes.softInputMode
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // registerSticky also delivers a ThirdPartyLoginEvent that was posted while this fragment
        // was stopped.
        EventBus.getDefault().registerSticky(this)
    }

    /**
     * EventBus finds this handler by its method name and calls it on the main thread. It relies on
     * loginMainView, which onCreateView sets before onStart runs.
     */
    fun onEventMainThread(event: ThirdPartyLoginEvent?) {
        val mainView = loginMainView

        // Consume the sticky login event before handing it to the view
        val eventBus = EventBus.getDefault()
        eventBus.removeStickyEvent(event)
        mainView.presenter.loginWithAccount(mainView.referee)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Facebook access token tracker stops when the view goes. If no tracker is set, this
        // step is skipped.
        loginMainView.fbComponent.state.accessTokenTracker?.stopTracking()
    }

    override fun onDestroy() {
        super.onDestroy()

        val brivaNorView = treeViewDialog.getBrivaNorView()
        brivaNorView?.reload()
        loginMainView.presenter.onResume()
    }

    override fun onAttach(context: Context) {
        // This runs before super.onAttach. The cast throws ClassCastException if the holder's
        // component is not a ProviderConfig.
        val holder = LoginComponentHolder.loginComponent as ProviderConfig

        versionCode = holder.cartId
        mVersionName = holder.token
        mIdManager = holder.store
        mFbComponent = holder.loader

        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The close icon is offered only when the app can be used without logging in. A missing
        // listener leaves the menu as it is, but a listener of another type makes the cast throw.
        if (!AppConfig.instance.isNeedLoginToUseApp) {
            val configHolder = ConfigHolder.getInstance()
            val description = configHolder.listener as LoginStatusCallback?
            description?.showCloseIcon()
        }
    }

    override fun onPause() {
        super.onPause()

        val window = requireActivity().window
        // Restores the soft input mode that was saved in onStart.
        window.setSoftInputMode(savedSoftInputMode)

        // The view's disposables are cleared when the fragment pauses, and the keyboard for the
        // phone number input is hidden.
        loginMainView.compositeDisposableHelper.disposables.clear()
        loginMainView.phoneNumberInput.hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the LINE login delegate when the view model reports a LINE login.
        // Otherwise they go to the BrivaNorView, if one exists.
        if (mainViewModel.isLineLoggedIn()) {
            loginDelegate.onActivityResult(requestCode, resultCode, data)
        } else {
            val brivaNorView = treeViewDialog.getBrivaNorView()
            brivaNorView?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
