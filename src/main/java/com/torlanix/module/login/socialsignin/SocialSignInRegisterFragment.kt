/*
 * Shows the phone-number step of social sign-in registration. It builds a register view model from
 * the activity's social token and the verify type argument, and wires a phone input presenter and
 * view onto the inflated layout. Pressing the next button sends the number. Six view-model streams
 * are observed through SocialSignInObserver instances told apart by an index from 0 to 5. The
 * keyboard is shown on resume and hidden on pause, and pause also clears pending subscriptions.
 */
package com.torlanix.module.login.socialsignin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.auth.AccountFlow
import app.category.view.PayTypeDisplayPresenter
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import app.config2.AppConfig
import app.login.phone.PhoneInputPresenter
import app.login.phone.PhoneInputPresenterImpl
import app.login.phone.PhoneInputView
import app.login.phone.PhoneInputViewImpl
import app.login.socialsignin.SocialSignInObserver
import app.login.socialsignin.SocialSignInRegisterRepository
import app.login.socialsignin.SocialSignInRegisterViewModel
import androidx.navigation.NavArgsLazy
import com.torlanix.R
import app.res.LoginViewModel as LoginActivityViewModel
import app.res.ViewIds
import app.salepage.history.MultiViewModelFactory
import button.FacebookPhoneCheckButton
import button.PrimaryButtonStyle
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.ui.LoginAppButton
import com.torlanix.nineyirouter.routeargs.argsgen.SocialSignInRegisterFragmentArgs

class SocialSignInRegisterFragment : AbstractLoginFragment() {

    @JvmField
    var sourceId: Int = 0

    /**
     * The args are parsed on first access, and reading them before arguments are set throws
     * IllegalStateException.
     */
    private val argsLazy: NavArgsLazy<SocialSignInRegisterFragmentArgs> =
        NavArgsLazy(SocialSignInRegisterFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    private lateinit var mPhoneNumberInput: View

    lateinit var mPhoneNumberInputPresenter: PhoneInputPresenter

    lateinit var mPhoneNumberInputMvpView: PhoneInputView

    private lateinit var mainViewModel: LoginActivityViewModel

    /**
     * The factory runs only on the first access to registerViewModel and reads mainViewModel, so
     * mainViewModel must be assigned first, as onCreateView does. A verify type that maps to
     * AccountFlow.Unknown falls back to AccountFlow.Register.
     */
    private val registerViewModelLazy = viewModels<SocialSignInRegisterViewModel>(
        factoryProducer = {
            MultiViewModelFactory(
                SocialSignInRegisterRepository(
                    socialToken = mainViewModel.getSocialToken(),
                    retryCount = AppConfig.instance.maxRetryCount,
                    flow = AccountFlow.fromValue(argsLazy.value.verifyType).takeIf { it != AccountFlow.Unknown } ?: AccountFlow.Register
                )
            )
        }
    )

    val registerViewModel: SocialSignInRegisterViewModel by registerViewModelLazy

    override fun onAttach(context: Context) {
        sourceId = (LoginComponentHolder.loginComponent as ProviderConfig).cartId
        // mActivity is assigned only for a FragmentActivity context; the button styles below are
        // built from it.
        if (context is FragmentActivity) {
            mActivity = context
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The model is activity-scoped, so the social token and Facebook login state come from the
        // shared login activity model. This must run before registerViewModel is first touched.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginActivityViewModel::class.java)

        // Each stream gets its own observer instance, distinguished only by the index passed in.
        registerViewModel.loading.observe(viewLifecycleOwner, SocialSignInObserver(this, 0))
        registerViewModel.errorMessage.observe(viewLifecycleOwner, SocialSignInObserver(this, 1))
        registerViewModel.otherErrorMessage.observe(viewLifecycleOwner, SocialSignInObserver(this, 2))
        registerViewModel.alreadyLinked.observe(viewLifecycleOwner, SocialSignInObserver(this, 3))
        registerViewModel.checksum.observe(viewLifecycleOwner, SocialSignInObserver(this, 4))
        registerViewModel.smsVerifyRequired.observe(viewLifecycleOwner, SocialSignInObserver(this, 5))

        val view = inflater.inflate(R.layout.login_fb_phonecheck_fragment, container, false)

        mPhoneNumberInput = view.findViewById(ViewIds.id_fb_login_phone_number_input)

        // The presenter receives the view model's disposables container, so the clear in onPause
        // also drops any subscriptions the presenter adds there.
        mPhoneNumberInputPresenter = PhoneInputPresenterImpl(
            registerViewModel.disposables,
            PayTypeDisplayPresenter(sourceId, view.context)
        )
        mPhoneNumberInputMvpView = PhoneInputViewImpl(mPhoneNumberInputPresenter, mPhoneNumberInput)

        mPhoneNumberInputPresenter.attachView(mPhoneNumberInputMvpView)

        mPhoneNumberInputPresenter.setOnCountrySelectedListener { countryProfile, phoneNumber ->
            registerViewModel.countrySelect(countryProfile, phoneNumber)
        }

        val loginButton = view.findViewById<LoginAppButton>(ViewIds.id_btn_next)

        // The button style depends on whether the user is currently logged in through Facebook.
        if (mainViewModel.isFacebookLoggedIn()) {
            loginButton.setLoginAppMode(FacebookPhoneCheckButton(mActivity))
        } else {
            loginButton.setLoginAppMode(PrimaryButtonStyle(mActivity))
        }

        loginButton.setOnClickListener {
            // Exceptions thrown synchronously by sendPhoneNumber are pushed to errorMessage, the
            // same stream observed above.
            try {
                registerViewModel.sendPhoneNumber()
            } catch (e: Exception) {
                registerViewModel.errorMessage.value = e.message
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Pending work held in the view model's container is dropped every time the screen pauses.
        registerViewModel.disposables.disposables.clear()
        mPhoneNumberInputMvpView.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        mPhoneNumberInputMvpView.showKeyboard()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
