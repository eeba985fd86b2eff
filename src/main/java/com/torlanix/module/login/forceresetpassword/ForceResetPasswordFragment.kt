/*
 * Hosts the screen where a user must set a new password: typing into the password box enables or
 * disables the login button, and login results arrive through the activity's shared view model.
 * onAttach builds a repository from the navigation arguments and hands it to the presenter, so the
 * presenter exists before onCreateView and the later lifecycle callbacks use it. Errors hide the
 * shared progress state, shake the input and then show a dialog. The presenter's job is cancelled
 * on detach, and its disposables are cleared on each stop.
 */
package com.torlanix.module.login.forceresetpassword

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.renvetro.ClickDispatcher
import app.dialog.ButtonClickListener
import app.dialog.ForceResetPasswordPresenter
import app.dialog.ForceResetPasswordRepository
import app.dialogutil.DialogUtils
import app.login2.AfterLoginHelper
import app.res.LoginViewModel as LoginActivityViewModel
import com.torlanix.R
import app.util.ChangeListener
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.nineyirouter.routeargs.argsgen.ForceResetPasswordFragmentArgs
import presenters.AppContextHolder
import ui.setButtonColors
import theme.ThemeManager
import androidx.navigation.NavArgsLazy

class ForceResetPasswordFragment : Fragment() {

    /**
     * Assigned in onAttach, which runs before onCreateView, onStop and onDetach, so those
     * callbacks can rely on it being set.
     */
    internal lateinit var presenter: ForceResetPasswordPresenter

    private lateinit var rootView: View

    lateinit var passwordInputBox: CustomInputTextLayout

    lateinit var loginButton: Button

    val args: ForceResetPasswordFragmentArgs by NavArgsLazy(ForceResetPasswordFragmentArgs::class) {
        // Reading args on a fragment created without an arguments bundle throws here rather than
        // failing later with null fields.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(
            R.layout.login_force_reset_password_fragment,
            container,
            false
        )

        passwordInputBox = rootView.findViewById(R.id.passwordInputBox)
        // Masks the field as a password with an eye toggle; the text watcher registered here
        // drives the button state.
        passwordInputBox.setPasswordInput()
        passwordInputBox.maskPassword()
        passwordInputBox.setTextChangedListener(textWatcher)
        passwordInputBox.enableEyeToggle()

        loginButton = rootView.findViewById(R.id.loginButton)
        ThemeManager.getInstance().applyButtonStyle(loginButton)
        // Disabled right after styling, so the button stays grey until the watcher first sees six
        // characters.
        setLoginButtonEnabled(false)
        loginButton.setOnClickListener(ClickDispatcher(this))

        // Scoped to the activity, so this view model is shared with anything else in the activity;
        // observing with viewLifecycleOwner drops the observer when the view is destroyed.
        val loginViewModel = ViewModelProvider(requireActivity()).get(LoginActivityViewModel::class.java)
        loginViewModel.loggedIn.observe(viewLifecycleOwner, ChangeListener(this, loginViewModel))

        return rootView
    }

    /**
     * Initialized during construction, so it already exists when onCreateView registers it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The login button is only enabled once the password has at least six characters
            val enabled = s.length >= 6
            setLoginButtonEnabled(enabled)
        }
    }

    /**
     * Uses rootView and loginButton, so it may only run after onCreateView has assigned them;
     * enabling restores the theme style, and disabling passes the same grey color to both color
     * parameters.
     */
    fun setLoginButtonEnabled(enabled: Boolean) {
        if (enabled) {
            ThemeManager.getInstance().applyButtonStyle(loginButton)
            loginButton.isEnabled = true
        } else {
            val textColor = ContextCompat.getColor(rootView.context, R.color.cms_color_black_865)
            loginButton.setButtonColors(
                textColor,
                ContextCompat.getColor(rootView.context, R.color.cms_color_black_865)
            )
            loginButton.isEnabled = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // shopId is used twice: as the repository's verifyType and as the shop for
        // AfterLoginHelper.
        val shopId = args.shopId
        val countryCode = args.countryCode
        val countryProfileId = args.countryProfileId
        val phoneNumber = args.phoneNumber

        val repository = ForceResetPasswordRepository(
            countryCode = countryCode,
            countryId = countryProfileId,
            cellPhone = phoneNumber,
            verifyType = shopId
        )

        presenter = ForceResetPasswordPresenter(this, repository)
        // The helper receives the presenter's disposables container, so the clear in onStop also
        // covers anything it adds there.
        presenter.afterLoginHelper = AfterLoginHelper(context, shopId, presenter.disposables)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.job.cancel()
    }

    fun showErrorMessage(message: String) {
        // Hides the shared state first, and the dialog, with an empty title, waits until the shake
        // animation has ended.
        resetState()
        passwordInputBox.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                DialogUtils.showConfirmDialog(
                    context,
                    "",
                    message,
                    ButtonClickListener.DISMISS_DIALOG,
                    null
                )
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause and shown again, with a delay, on resume.
        passwordInputBox.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        passwordInputBox.showKeyboardDelayed()
    }

    override fun onStop() {
        super.onStop()
        presenter.disposables.disposables.clear()
    }

    fun resetState() {
        AppContextHolder.getInstance().hide()
    }
}
