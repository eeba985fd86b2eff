/*
 * Runs the password step of a phone-number login. On attach it reads a shop id from the login
 * component. onCreate builds a LoginPasswordPresenterImpl from an AfterLoginHelper, a repository
 * (navigation args plus a CaptchaSession) and the shared disposableManager. onActivityCreated then
 * wires the password field and buttons. The presenter reports back through the LoginActionCallback
 * overrides, which shake the field and show dialogs, count failed attempts, or navigate to the
 * force-reset or checksum routes. The presenter must exist before onActivityCreated, because the
 * phone label reads countryCode and cellPhone from it.
 */
package com.torlanix.module.login.password

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.base.views.custom.MaskToggleClickListener
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.nineyirouter.routeargs.argsgen.LoginPasswordFragmentArgs

import kotlin.jvm.JvmField

import app.login2.AfterLoginHelper
import app.auth.AccountFlow
import app.coupon.detail.ButtonClickListener
import login.checksum.ChecksumOrPasswordDialogListener
import login.checksum.LoginDialogButtonListener
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import app.dialogutil.DialogUtils
import app.login.password.DialogButtonListener
import app.login.password.LoginActionCallback
import app.login.password.LoginPasswordClickListener
import app.login.password.LoginPasswordPresenter
import app.login.password.LoginPasswordPresenterImpl
import app.login.password.LoginPasswordRepository
import app.login.password.MultiDialogClickListener
import app.login.password.PasswordTextWatcher
import com.torlanix.R
import app.res.LoginViewModel
import app.res.StringResources
import app.res.ViewIds
import androidx.navigation.NavArgsLazy
import presenters.TreeViewDialog
import recaptcha.CaptchaSession
import app.route.args.CouponRouteFactory
import app.route.args.PhoneCountryShopInfo
import app.resources5.NyRouter
import app.resources5.StringIds
import theme.ThemeManager
import app.viewmodel.SwitchObserver

class LoginPasswordFragment : AbstractLoginFragment(), LoginActionCallback {
    private val inputHelper = CaptchaSession()
    /**
     * Parsed lazily on first access, which happens in onCreate when the repository is built;
     * throws IllegalStateException if the fragment was created without arguments.
     */
    private val args by NavArgsLazy(LoginPasswordFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Counts onCodeSent calls and passes the running total to the presenter's handleLoginError; it
     * survives recreation through the saved-state bundle and is reset to 0 in onDestroy.
     */
    private var inputTimes: Int = 0
    /**
     * Assigned in onAttach before super.onAttach, so it is already set when onCreate passes it to
     * AfterLoginHelper and the repository; the force-reset route extras also carry it.
     */
    @JvmField
    var shopId: Int = 0
    lateinit var mLoginPasswordPresenter: LoginPasswordPresenter
    var passwordLayout: CustomInputTextLayout? = null
    var inputButton: Button? = null
    lateinit var disableButton: Button
    lateinit var mainViewModel: LoginViewModel

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the login component is not a ProviderConfig.
        shopId = (LoginComponentHolder.loginComponent as ProviderConfig).cartId
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the count keeps the attempt numbers passed to handleLoginError continuous
        // across recreation instead of restarting at 1.
        savedInstanceState?.also { bundle ->
            inputTimes = bundle.getInt(INSTANCE_INPUT_TIMES)
        }

        val afterLoginHelperWrapper = AfterLoginHelper(
            mActivity,
            shopId,
            disposableManager
        )

        // The presenter shares disposableManager with AfterLoginHelper, and cleanUp in
        // onDestroy releases the presenter side.
        mLoginPasswordPresenter = LoginPasswordPresenterImpl(
            afterLoginHelperWrapper,
            this,
            LoginPasswordRepository(
                shopId,
                args.countryCode,
                args.countryProfileId,
                args.phoneNumber,
                inputHelper
            ),
            disposableManager,
            TreeViewDialog.getInstance()
        )
        // The session is already held by the repository when it is initialized here, and onDestroy
        // closes it after the presenter is cleaned up.
        inputHelper.initialize(mActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so loggedIn is shared with other fragments of the same activity;
        // observing with viewLifecycleOwner detaches the observer when this view is destroyed.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        mainViewModel.loggedIn.observe(viewLifecycleOwner, SwitchObserver(this))

        return inflater.inflate(
            R.layout.login_password_fragment,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().apply {
            // The number label is nested inside the phone layout; the safe call below sets its
            // text only when the inner view is found.
            val tvPhoneNum: TextView? =
                findViewById<View>(ViewIds.id_layout_phone).findViewById(ViewIds.id_tv_phone_num)
            tvPhoneNum?.also { textView ->
                textView.text = String.format(
                    getString(StringResources.login_phone_number_with_country_code_format),
                    mLoginPasswordPresenter.countryCode,
                    mLoginPasswordPresenter.cellPhone
                )
            }
            val tvForgetPassword = findViewById<TextView>(ViewIds.id_tv_forget_passwd)
            // The field is switched to password input and masked, and the eye icon toggles masking
            // through MaskToggleClickListener; the text watcher gets this fragment as its target.
            passwordLayout = findViewById<CustomInputTextLayout>(ViewIds.id_et_passwd).apply {
                setPasswordInput()
                maskPassword()
                eyeEnabled = true
                eyeIcon.setVisibility(View.VISIBLE)
                eyeIcon.setOnClickListener(MaskToggleClickListener(this, null))
                editText.addTextChangedListener(PasswordTextWatcher(this@LoginPasswordFragment))
            }
            inputButton = findViewById<Button>(ViewIds.id_btn_input_passwd).apply {
                ThemeManager.getInstance().applyButtonStyle(this)
            }

            // 0: forget password, 1: submit password
            tvForgetPassword.setOnClickListener(LoginPasswordClickListener(this@LoginPasswordFragment, 0))
            // The submit button gets action index 1 and starts hidden, while disableButton is
            // shown in its place.
            inputButton!!.setOnClickListener(LoginPasswordClickListener(this@LoginPasswordFragment, 1))
            inputButton!!.setVisibility(View.GONE)

            disableButton = findViewById<Button>(ViewIds.id_btn_disable)
                .apply {
                    setVisibility(View.VISIBLE)
                    setTextColor(Color.parseColor("#ffffff"))
                }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INSTANCE_INPUT_TIMES, inputTimes)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is cleaned up before the captcha session closes, since its repository was
        // built with that session.
        mLoginPasswordPresenter.cleanUp()
        inputTimes = 0
        inputHelper.close()
    }

    override fun onPause() {
        super.onPause()
        // Requires passwordLayout to have been set in onActivityCreated; the keyboard is hidden on
        // pause and shown again after a delay on resume.
        passwordLayout!!.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        passwordLayout!!.showKeyboardDelayed()
    }

    override fun showLoading() {
        // The confirm dialog opens only in onAnimationEnd, so it appears after the shake has
        // finished rather than over the moving field.
        passwordLayout!!.shake(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    DialogUtils.showConfirmDialog(
                        mActivity,
                        "",
                        mActivity.getString(StringResources.login_password_input_password_hint),
                        ChecksumOrPasswordDialogListener.PASSWORD,
                        null
                    )
                }
            }
        )
    }

    override fun hideLoading() {
        // Calls showProgress on appContextHolder, and onBack below calls hide on it.
        appContextHolder.showProgress()
    }

    override fun onBack() {
        appContextHolder.hide()
    }

    override fun onVerifyFailed(message: String) {
        // Same shake-then-dialog order as showLoading, but it shows the message from the presenter
        // and uses LoginDialogButtonListener.PASSWORD.
        passwordLayout!!.shake(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    DialogUtils.showConfirmDialog(
                        mActivity,
                        "",
                        message,
                        LoginDialogButtonListener.PASSWORD,
                        null
                    )
                }
            }
        )
    }

    override fun onCodeSent(message: String) {
        // Pre-increment, so the first call passes 1, the second 2, and so on, to handleLoginError.
        val times: Int = ++inputTimes
        mLoginPasswordPresenter.handleLoginError(times, message)
    }

    override fun onForgotPassword() {
        // The over-limit string is formatted with the country code and phone number from the
        // presenter, and the dialog's button actions go to DialogButtonListener with index 0.
        DialogUtils.showForgetPasswordDialog(mActivity,
            "",
            (getString(StringResources.login_password_over_limits).format(
                *arrayOf(
                    mLoginPasswordPresenter.countryCode,
                    mLoginPasswordPresenter.cellPhone
                )
            )),
            MultiDialogClickListener.LOGIN,
            DialogButtonListener(this, 0)
        )
    }

    override fun onLoginSuccess() {
        // Hides the appContextHolder before the force-reset route is opened.
        onBack()

        val meta = NyRouter.resolveRes(StringIds.routingForceResetPasswordFragment)
        // The extras carry country code, country profile id, phone number and shopId for the
        // force-reset route.
        meta.withExtras(
            PhoneCountryShopInfo(
                countryCode = mLoginPasswordPresenter.countryCode,
                countryProfileId = mLoginPasswordPresenter.countryId,
                phoneNumber = mLoginPasswordPresenter.cellPhone,
                shopId = shopId
            )
        )
        meta.withInfoRoute()
        meta.navigate(mActivity, null)
    }

    override fun showMessage(message: String) {
        DialogUtils.showConfirmDialog(mActivity, "", message, ButtonClickListener.loginPassword, null)
    }

    override fun showPasswordError(phoneServiceNumber: String, sentTooMany: Boolean, cdnError: Boolean) {

        // Opens the checksum route under the ResetPassword account flow, passing through the
        // sentTooMany and cdnError flags with an empty final argument; phoneServiceNumber is not
        // passed on.
        val meta = CouponRouteFactory.routeLoginChecksum(
            mLoginPasswordPresenter.countryCode,
            mLoginPasswordPresenter.countryId,
            mLoginPasswordPresenter.cellPhone,
            AccountFlow.ResetPassword.value,
            sentTooMany,
            cdnError,
            ""
        )
        meta.withInfoRoute()
        meta.navigate(mActivity, null)
    }

    companion object {
        /**
         * Bundle key under which inputTimes is saved and restored.
         */
        private const val INSTANCE_INPUT_TIMES = "INPUT_TIMES"
        const val defaultValue = 0
    }
}
