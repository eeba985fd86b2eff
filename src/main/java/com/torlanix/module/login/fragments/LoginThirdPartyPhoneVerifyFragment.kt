/*
 * Builds a third-party login step that collects a phone number. onCreateView creates the
 * phone-input presenter and its MVP view, links them both ways, locks country selection and sends
 * the next-step button's clicks to ClickDispatcher. The keyboard is hidden on pause and shown on
 * resume through the MVP view, which exists by then because onCreateView runs before either
 * callback.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torlanix.nineyirouter.routeargs.argsgen.LoginThirdPartyPhoneVerifyFragmentArgs
import app.category.view.PayTypeDisplayPresenter
import app.renvetro.ClickDispatcher
import app.errorhandling.DisposableHolder
import app.login.phone.PhoneInputPresenter
import app.login.phone.PhoneInputPresenterImpl
import app.login.phone.PhoneInputView
import app.login.phone.PhoneInputViewImpl
import com.torlanix.R
import app.res.ViewIds
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import androidx.navigation.NavArgsLazy

class LoginThirdPartyPhoneVerifyFragment : AbstractLoginFragment() {
    lateinit var mPhoneNumberInputMvpView: PhoneInputView
    lateinit var mPhoneNumberInputPresenter: PhoneInputPresenter

    /**
     * Parsed from the fragment's arguments on first access. PhoneVerifyArgumentsProducer throws
     * IllegalStateException if the arguments are null.
     */
    internal val navArgs: LoginThirdPartyPhoneVerifyFragmentArgs by NavArgsLazy(
        LoginThirdPartyPhoneVerifyFragmentArgs::class,
        PhoneVerifyArgumentsProducer(
            this
        )
    )


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewRoot = inflater.inflate(
            R.layout.login_thirdparty_phonecheck_fragment,
            container, false
        )

        val mPhoneNumberInput = viewRoot.findViewById<View>(ViewIds.id_thirdparty_login_phone_number_input)
        // The presenter gets a fresh DisposableHolder and a PayTypeDisplayPresenter built from the
        // component's cartId and the layout's context. The cast throws ClassCastException if the
        // component is not a ProviderConfig.
        mPhoneNumberInputPresenter =
            PhoneInputPresenterImpl(
                DisposableHolder(),
                PayTypeDisplayPresenter(
                    (LoginComponentHolder.loginComponent as ProviderConfig).cartId,
                    viewRoot.context
                )
            )
        // The view needs the presenter at construction, and the presenter is attached to the view
        // only afterwards, so this order links them both ways.
        mPhoneNumberInputMvpView = PhoneInputViewImpl(
            mPhoneNumberInputPresenter,
            mPhoneNumberInput
        )
        mPhoneNumberInputPresenter.attachView(
            mPhoneNumberInputMvpView
        )
        // Locks selection and installs a country listener that does nothing, so country changes
        // have no effect here.
        mPhoneNumberInputPresenter.setSelectionLocked(true)
        mPhoneNumberInputPresenter.setOnCountrySelectedListener { _, _ ->
        }
        val loginButton: Button = viewRoot.findViewById(
            ViewIds.login_thirdparty_phoneverify_nextstep
        )

        loginButton.setOnClickListener(
            ClickDispatcher(
                this
            )
        )
        return viewRoot
    }

    override fun onPause() {
        super.onPause()
        mPhoneNumberInputMvpView.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        mPhoneNumberInputMvpView.showKeyboard()
    }
}
