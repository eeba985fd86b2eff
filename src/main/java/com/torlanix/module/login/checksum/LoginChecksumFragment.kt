/*
 * Runs the screen where the user types a numeric verification code sent to the phone number shown
 * on it, including an oversea board with resend-SMS and dial-verify buttons. onAttach reads a site
 * id and token from the login component. onCreate combines them with the navigation args into a
 * LoginChecksumRepository and a LoginChecksumPresenter, and onActivityCreated binds the views and
 * wires listeners that hold this fragment, so onAttach and onCreate must run first. The presenter
 * answers through the LoginViewCallback overrides, which open dialogs, navigate, show or hide
 * progress and toggle the oversea buttons. Two CountdownHandler runnables tick once per second:
 * one unlocks the no-SMS link and the other keeps the oversea buttons disabled after a send, and
 * onDestroy stops both and cancels the presenter job.
 */
package com.torlanix.module.login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.auth.AccountFlow
import app.login2.AfterLoginHelper
import button.FacebookChecksumButton
import button.FacebookLoginButton
import button.ThemedLoginButton
import recaptcha.CaptchaSession
import app.config.ProviderConfig
import app.config.LoginComponentHolder
import app.config2.AppConfig
import app.config2.CountryCode
import app.countdown.CountdownHandler
import app.dialog2.DialogHelper
import app.dialog2.DismissClickListener
import app.dialogutil.DialogUtils
import app.util2.KeyboardUtils
import app.coupon.detail.ButtonClickListener
import com.torlanix.R
import app.res.LoginViewModel
import login.checksum.ChecksumTextWatcher
import login.checksum.LoginChecksumAfterLoginClickListener
import login.checksum.LoginChecksumCheckedChangeListener
import login.checksum.LoginChecksumClickListener
import login.checksum.LoginChecksumDismissListener
import login.checksum.LoginChecksumFragmentDialogClickListener
import login.checksum.LoginChecksumPresenter
import login.checksum.LoginChecksumRepository
import login.checksum.LoginDialogButtonListener
import login.checksum.LoginViewCallback
import app.login.LoginType
import brivanor.RegistrationSettingHolder
import brivanor.RegistrationSettingUtils
import androidx.navigation.NavArgsLazy
import app.viewmodel.SwitchObserver
import app.config3.RefereePreferences
import app.route.args.PhoneResetInfo
import prefs.LoginTypeProvider
import app.resources5.NyRouter
import viewutil.RankIconBinder
import presenters.TreeViewDialog
import display.DisplayUtils
import theme.ThemeManager

import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.fragments.AbstractLoginFragment
import com.torlanix.module.login.ui.LoginChecksumButton
import com.torlanix.nineyirouter.routeargs.argsgen.LoginChecksumFragmentArgs

import java.util.regex.Pattern

import kotlin.jvm.JvmField

class LoginChecksumFragment :
    AbstractLoginFragment(),
    LoginViewCallback {

    @JvmField
    var versionCode: Int = 0
    /**
     * Set in onAttach from the component's token; because it is lateinit, reading it before
     * onAttach throws.
     */
    private lateinit var mVersionName: String

    /**
     * Filled in onCreate from RefereePreferences.ifHasInfo(), so it may stay null.
     */
    var loginConfig: RefereePreferences? = null
    /**
     * Built in onCreate with the activity and the repository's site id; keepActivityOpen follows
     * args.isOpenFlow.
     */
    lateinit var afterLoginHelper: AfterLoginHelper
    /**
     * Handed to the repository as recaptchaClient, initialized with the activity at the end of
     * onCreate and closed in onDestroy.
     */
    private val captchaSession = CaptchaSession()

    /**
     * Shows the per-second wait text while the SMS countdown runs, and becomes clickable only once
     * that countdown ends.
     */
    lateinit var mTvNoReceiveSMS: TextView
    /**
     * Numeric code input; ChecksumTextWatcher watches its text, and onActivityResult can fill it
     * from a received SMS.
     */
    lateinit var mEtChecksum: CustomInputTextLayout
    private lateinit var mBtnDialVerify: LoginChecksumButton
    lateinit var mBtnNext: LoginChecksumButton
    private lateinit var mBtnResendVerifyCode: LoginChecksumButton

    /**
     * Starts visible with white text, while mBtnNext starts GONE.
     */
    lateinit var mBtnDisable: Button
    private lateinit var rootView: View
    private lateinit var optInLayout: LinearLayout
    private lateinit var optInCheckBox: AppCompatCheckBox

    /** Only for Oversea checksum flow **/
    lateinit var mVerifyBoard: View  // oversea_verify_board
    /**
     * Holds the oversea countdown text, an empty string when idle, or the all-limits warning
     * written by clearInputs.
     */
    private lateinit var verifyBoardTip: TextView // oversea_verify_board_tip
    /**
     * While true, neither the oversea countdown end nor clearInputs re-enables the dial button;
     * with isSmsOvertimes also true, clearInputs shows the all-limits tip.
     */
    var isDialOvertimes = false
    var isSmsOvertimes = false
    /**
     * Passed to the repository as isMember in onCreate; onActivityCreated may later set it from
     * the opt-in default.
     */
    var isOptInChecked = false

    /**
     * Created in onCreate; onActivityCreated and hideLoading read its countryCode and cellPhone,
     * so view setup relies on onCreate having run.
     */
    lateinit var presenter: LoginChecksumPresenter
    lateinit var mainViewModel: LoginViewModel
    /**
     * Parsed lazily from requireArguments() on first access, which happens in onCreate;
     * requireArguments() throws when the fragment has no arguments.
     */
    private val args: LoginChecksumFragmentArgs by NavArgsLazy(LoginChecksumFragmentArgs::class) { requireArguments() }

    /**
     * Drives the no-SMS link countdown; started in onCreate and stopped in onDestroy.
     */
    private var smsCountdownTimer = CountdownHandler(15000)
    /**
     * Records that the countdown ended, so that a view created later starts with the link already
     * enabled.
     */
    private var smsCountdownFinished = false
    /**
     * Each run writes the remaining seconds first. It then either reposts itself one second later
     * and decrements, or, at -1, restores the plain tip and unlocks the link. Example: starting at
     * 3, the text shows 3, 2, 1 and 0 one second apart, and the fifth run sees -1 and ends the
     * countdown.
     */
    private val smsCountdownTask = object : Runnable {
        override fun run() {
            mTvNoReceiveSMS.text = getString(R.string.login_checksum_no_receive_tip_please_be_patient).format(smsCountdownTimer.remainingSeconds.toString())
            if (smsCountdownTimer.remainingSeconds >= 0) {
                smsCountdownTimer.postDelayed(this, 1000)
                smsCountdownTimer.remainingSeconds = smsCountdownTimer.remainingSeconds - 1
            } else {
                mTvNoReceiveSMS.text = getString(R.string.login_checksum_no_receive_tip)
                mTvNoReceiveSMS.isEnabled = true
                smsCountdownFinished = true
                smsCountdownTimer.resetSeconds()
                smsCountdownTimer.removeCallbacks(this)
            }
        }
    }

    /**
     * Cooldown for the oversea resend and dial buttons; dismissLoginDialog posts it and
     * finishLogin cuts it short.
     */
    private var overseaCountdownTimer = CountdownHandler(30000)
    /**
     * Ticks the same way as smsCountdownTask but writes to verifyBoardTip. Once it passes zero, it
     * re-enables only the buttons whose limit flag is false and clears the tip.
     */
    private val overseaCountdownTask = object : Runnable {
        override fun run() {
            verifyBoardTip.text = getString(R.string.login_checksum_oversea_resent_checksum_wait).
                format(overseaCountdownTimer.remainingSeconds.toString())
            if (overseaCountdownTimer.remainingSeconds >= 0) {
                overseaCountdownTimer.postDelayed(this, 1000)
                overseaCountdownTimer.remainingSeconds = overseaCountdownTimer.remainingSeconds - 1
            } else {
                if (!isDialOvertimes) {
                    enableDialButton()
                }

                if (!isSmsOvertimes) {
                    enableResendButton()
                }

                overseaCountdownTimer.resetSeconds()
                overseaCountdownTimer.removeCallbacks(this)
                verifyBoardTip.text = ""
            }
        }
    }

    /**
     * LoginViewCallback Override Function
     */

    override fun showErrorMessage(msg: String) {
        // Shows msg in a confirm dialog with no title; the shared
        // ButtonClickListener.loginChecksum handles its button.
        DialogUtils.showConfirmDialog(mActivity, "", msg, ButtonClickListener.loginChecksum, null)
    }

    override fun showToast(msg: String) {
        // Opens a titleless confirm dialog rather than a toast; its button is handled with action
        // code FINISH (0).
        DialogUtils.showConfirmDialog(mActivity, "", msg, LoginChecksumFragmentDialogClickListener(this, FINISH), null)
    }

    override fun showEmailHint(msg: String) {
        // The code input shakes first, and the dialog is shown only when the shake animation ends,
        // so the two do not run together.
        mEtChecksum.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                DialogUtils.showConfirmDialog(mActivity, "", msg, LoginDialogButtonListener.CHECKSUM, null)
            }
        })
    }

    override fun showPasswordHint(msg: String) {
        // Confirm dialog whose button is handled with action code REGISTRATION_OVERSEA (2).
        DialogUtils.showConfirmDialog(mActivity, "", msg, LoginChecksumFragmentDialogClickListener(this, REGISTRATION_OVERSEA), null)
    }

    override fun onPasswordResult(loginStatus: LoginType, loginResult: RefereePreferences?) {
        // Converts 280dp to pixels for this display's density; the result is used as the dialog
        // width below.
        val width = DisplayUtils.dpToPx(280f, this.resources.displayMetrics)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.login_coupon_binding_success_dialog, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        val btn = view.findViewById<TextView>(R.id.login_coupon_binding_dialog_positive_btn)
        btn?.apply {
            ThemeManager.getInstance().applyTheme(this)
            setOnClickListener(DismissClickListener(dialog, 1))
        }

        // The status and result are passed on only when the dialog is dismissed, by whatever route
        // it is dismissed.
        dialog.setOnDismissListener(LoginChecksumDismissListener(this, loginStatus, loginResult))
        dialog.show()
        // The rounded background and the 280dp width are applied to the dialog window after
        // show().
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_round_dialog)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onLoginResult(message: String, loginStatus: LoginType, loginResult: RefereePreferences?) {
        // Both result dialogs use LoginChecksumAfterLoginClickListener; its last argument is 0
        // here and 1 in onVerifyResult.
        DialogHelper.showOkDialog(context,
            message, LoginChecksumAfterLoginClickListener(this, loginStatus, loginResult, 0))
    }

    override fun onVerifyResult(loginStatus: LoginType, loginResult: RefereePreferences?) {
        // Uses a fixed string resource rather than a message from the presenter.
        val dialogMsg = requireContext().getString(R.string.login_checksum_cytero_binding_empty)
        DialogHelper.showOkDialog(context, dialogMsg,
            LoginChecksumAfterLoginClickListener(this, loginStatus, loginResult, 1))
    }

    override fun navigateToNextStep() {
        // Routes to the main login fragment after withInfoRoute(), with no extras.
        NyRouter.resolveRes(R.string.routingLoginMainFragment).apply {
            withInfoRoute()
            navigate(mActivity, null)
        }
    }

    /**
     * Its confirm button uses action code NAVIGATE_TO_CHECKSUM (3), and the second button label is
     * empty.
     */
    override fun navigateToChecksum() {
        // 簡訊驗證
        DialogUtils.showDialog(
            mActivity,
            getString(R.string.login_checksum_oversea_sms_overtimes),
            getString(R.string.login_checksum_oversea_sms_overtimes_description),
            getString(R.string.login_checksum_oversea_overtimes_confirm),
            LoginChecksumFragmentDialogClickListener(this, NAVIGATE_TO_CHECKSUM),
            "",
            null,
            null
        )
    }

    override fun dismissLoginDialog() {
        // Starts the oversea cooldown and greys out both buttons until the cooldown ends or
        // finishLogin stops it.
        overseaCountdownTimer.post(overseaCountdownTask)
        disableResendButton()
        disableDialButton()
    }

    override fun showLoading() {
        appContextHolder.showProgress()
    }

    override fun hideLoading() {
        // Opens the register fragment instead of hiding progress. PhoneResetInfo carries the
        // presenter's country code, country id and phone, plus the reset and open-flow flags from
        // args.
        val routeMeta = NyRouter.resolveRes(R.string.routingLoginRegisterFragment)
        routeMeta.withExtras(
            PhoneResetInfo(
                presenter.countryCode,
                presenter.countryId,
                presenter.cellPhone,
                args.fromResetFlow,
                args.isOpenFlow
            )
        )
        routeMeta.withInfoRoute()
        routeMeta.navigate(requireActivity(), null)
    }

    override fun showRetryDialog() {
        // Only hides the progress indicator; no dialog is shown.
        appContextHolder.hide()
    }

    /**
     * Its confirm button uses action code RETURN_TO_PHONE_INPUT (5).
     */
    override fun showPhoneInput() {
        // 無法撥打電話驗證
        DialogUtils.showDialog(
            mActivity,
            getString(R.string.login_checksum_oversea_dial_overtimes),
            getString(R.string.login_checksum_oversea_dial_overtimes_description),
            getString(R.string.login_checksum_oversea_overtimes_confirm),
            LoginChecksumFragmentDialogClickListener(this, RETURN_TO_PHONE_INPUT),
            "",
            null,
            null
        )
    }

    override fun showPhoneError(msg: String) {
        // Confirm dialog handled with action code PHONE_INPUT_ERROR (1).
        DialogUtils.showConfirmDialog(mActivity, "", msg,
            LoginChecksumFragmentDialogClickListener(this, PHONE_INPUT_ERROR), null)
    }

    override fun finishLogin() {
        // Stops the oversea cooldown early and clears its tip; the buttons keep whatever state
        // they had.
        overseaCountdownTimer.resetSeconds()
        overseaCountdownTimer.removeCallbacks(overseaCountdownTask)
        verifyBoardTip.text = ""
    }

    override fun clearInputs() {
        //  Terminate Dial Verify and Resent Sms Verify
        if (isDialOvertimes && isSmsOvertimes) {
            // Only when both limits are reached does the tip switch to the all-limits warning in
            // its own color; otherwise the tip is left as it is.
            verifyBoardTip.text = getString(R.string.login_checksum_oversea_all_overtimes)
            verifyBoardTip.setTextColor(ContextCompat.getColor(mActivity, R.color.oversea_overtimes_hint_text))
        }

        // Each button is re-enabled unless its own limit was reached. Example: with dial over its
        // limit and SMS not, only resend becomes active.
        if (!isDialOvertimes) {
            enableDialButton()
        }

        if (!isSmsOvertimes) {
            enableResendButton()
        }
    }

    /**
     * Fragment Override Function
     */

    override fun onAttach(context: Context) {
        // The holder's component must be a ProviderConfig, or this cast throws. Both values are
        // read here so that onCreate can build the repository.
        val component = LoginComponentHolder.loginComponent as ProviderConfig
        versionCode = component.cartId
        mVersionName = component.token

        // mActivity is assigned only for FragmentActivity hosts, and before super.onAttach runs.
        if (context is FragmentActivity) {
            mActivity = context
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the login state is shared with the activity's other
        // fragments.
        mainViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        loginConfig = RefereePreferences(requireContext()).ifHasInfo()

        // 在 register 流程不需要了解 verifyType
        val accountFlow = AccountFlow.fromValue(args.verifyType)
        // Example: CellPhoneVerify becomes Register for verifyType, while resendVerifyType below
        // keeps CellPhoneVerify; every other flow passes through unchanged.
        val registerVerifyType = accountFlow.let {
            if (it == AccountFlow.CellPhoneVerify) {
                AccountFlow.Register
            } else {
                it
            }
        }

        // A missing country code, token or phone reaches the repository as an empty string through
        // orEmpty().
        val repo = LoginChecksumRepository(
            siteId = versionCode,
            mVersionName = mVersionName,
            countryCode = args.countryCode.orEmpty(),
            countryId = args.countryProfileId,
            thirdPartyToken = args.token.orEmpty(),
            cellPhone = args.phoneNumber.orEmpty(),
            verifyType = registerVerifyType,
            resendVerifyType = accountFlow,
            isMember = isOptInChecked,
            recaptchaClient = captchaSession
        )
        afterLoginHelper = AfterLoginHelper(
            mActivity,
            repo.siteId,
            disposableManager).also {
                it.keepActivityOpen = args.isOpenFlow
        }

        val loginMode = LoginTypeProvider(requireContext()).getLoginType()
        // The presenter receives this fragment as its LoginViewCallback, so its results arrive at
        // the overrides above.
        presenter = LoginChecksumPresenter(
            this,
            repo,
            afterLoginHelper,
            TreeViewDialog.getInstance(),
            loginMode
        )
        // The no-SMS countdown starts once per fragment creation, before the views are bound in
        // onActivityCreated.
        smsCountdownTimer.post(smsCountdownTask)
        captchaSession.initialize(mActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.login_checksum_fragment, container, false)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        mainViewModel.loggedIn.observe(viewLifecycleOwner, SwitchObserver(this))
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        rootView.findViewById<View>(R.id.id_layout_phone).findViewById<TextView>(R.id.id_tv_phone_num).apply {
            // Displays the country code and phone number from the presenter through the format
            // string.
            text = getString(R.string.login_phone_number_with_country_code_format).format(presenter.countryCode, presenter.cellPhone)
        }

        mTvNoReceiveSMS = rootView.findViewById(R.id.id_tv_no_receive_sms)
        // Click codes tell the shared LoginChecksumClickListener which control was tapped: 0 for
        // this link, 1 for next, 2 for resend and 3 for dial.
        mTvNoReceiveSMS.setOnClickListener(LoginChecksumClickListener(this, 0))
        // Restores the link state if the countdown finished before this view was created.
        mTvNoReceiveSMS.isEnabled = smsCountdownFinished

        mEtChecksum = rootView.findViewById(R.id.id_et_checksum)
        mEtChecksum.setNumberInput()
        mEtChecksum.editText.addTextChangedListener(ChecksumTextWatcher(this))

        mVerifyBoard = rootView.findViewById(R.id.oversea_verify_board)
        mBtnResendVerifyCode = mVerifyBoard.findViewById(R.id.oversea_btn_resend_checksum)
        mBtnResendVerifyCode.setOnClickListener(LoginChecksumClickListener(this, 2))

        verifyBoardTip = mVerifyBoard.findViewById(R.id.oversea_verify_board_tip)

        mBtnDialVerify = mVerifyBoard.findViewById(R.id.oversea_btn_dial_verify)
        mBtnDialVerify.setOnClickListener(LoginChecksumClickListener(this, 3))


        // Both oversea buttons start enabled; for the My country code, enableDialButton hides the
        // dial button instead.
        enableResendButton()
        enableDialButton()

        mBtnDisable = rootView.findViewById(R.id.id_btn_disable)
        mBtnDisable.visibility = View.VISIBLE
        mBtnDisable.setTextColor(Color.parseColor("#ffffff"))
        mBtnNext = rootView.findViewById(R.id.id_btn_next)

        // The branches are tested in order and only the first match runs: Facebook, then Line,
        // then an existing session. If none matches, mBtnNext keeps its default mode and label.
        when {
            mainViewModel.isFacebookLoggedIn() -> {
                mBtnNext.setLoginChecksumMode(FacebookLoginButton(mActivity))

                // Opt-in-only registration labels both buttons as completed; otherwise they read
                // as next step.
                if (RegistrationSettingUtils.isOptInOnly(RegistrationSettingHolder.registrationSettingMember)) {
                    mBtnNext.text = getString(R.string.login_checksum_completed)
                    mBtnDisable.text = getString(R.string.login_checksum_completed)
                } else {
                    mBtnNext.text = getString(R.string.login_checksum_nextstep)
                    mBtnDisable.text = getString(R.string.login_checksum_nextstep)
                }
            }
            mainViewModel.isLineLoggedIn() -> {
                mBtnNext.setLoginChecksumMode(ThemedLoginButton(mActivity))

                if (RegistrationSettingUtils.isOptInOnly(RegistrationSettingHolder.registrationSettingMember)) {
                    mBtnNext.text = getString(R.string.login_checksum_completed)
                    mBtnDisable.text = getString(R.string.login_checksum_completed)
                } else {
                    mBtnNext.text = getString(R.string.login_checksum_nextstep)
                    mBtnDisable.text = getString(R.string.login_checksum_nextstep)
                }
            }
            mainViewModel.hasSession() -> {
                mBtnNext.setLoginChecksumMode(ThemedLoginButton(mActivity))
                // In this case only the placeholder's label is set; mBtnNext keeps its layout
                // text.
                mBtnDisable.text = getString(R.string.login_checksum_nextstep)
            }
            mainViewModel.hasSession() -> {
                mBtnNext.setLoginChecksumMode(FacebookChecksumButton(mActivity))

                if (RegistrationSettingUtils.isOptInOnly(RegistrationSettingHolder.registrationSettingMember)) {
                    mBtnDisable.text = getString(R.string.login_checksum_completed)
                } else {
                    mBtnNext.text = getString(R.string.login_checksum_nextstep)
                    mBtnDisable.text = getString(R.string.login_checksum_nextstep)
                }
            }
        }

        mBtnNext.visibility = View.GONE
        mBtnNext.setOnClickListener(
            LoginChecksumClickListener(
                this,
                1)
        )

        // The opt-in checkbox is set up only outside the open flow, while registration settings
        // are loading and registration is opt-in only; it becomes visible only for Facebook or
        // session logins.
        if (!args.isOpenFlow &&
            RegistrationSettingHolder.isLoadingRegistration &&
            RegistrationSettingUtils.isOptInOnly(RegistrationSettingHolder.registrationSettingMember)
        ) {
            optInLayout = rootView.findViewById(R.id.opt_in_layout)
            optInCheckBox = optInLayout.findViewById(R.id.opt_in_checkbox)
            optInCheckBox.setOnCheckedChangeListener(
                LoginChecksumCheckedChangeListener(this)
            )
            optInCheckBox.text = getString(R.string.brivanor_setting_registration_opt_in_checkbox_text)
            CompoundButtonCompat.setButtonTintList(
                optInCheckBox,
                ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.dark_sky_blue))
            )

            // This local shadows the field, which is why the field is written as
            // this.isOptInChecked below.
            val isOptInChecked =
                RegistrationSettingUtils.isOptInDefaultEnabled(RegistrationSettingHolder.registrationSettingMember)

            if (mainViewModel.isFacebookLoggedIn() || mainViewModel.hasSession()) {
                optInCheckBox.isChecked = isOptInChecked
                this.isOptInChecked = isOptInChecked
                optInLayout.visibility = View.VISIBLE
            }
        }

        // In the open flow, the extra layout appears only for Facebook or session logins; in every
        // other case the early return skips it.
        if (args.isOpenFlow) {
            if (!(mainViewModel.isFacebookLoggedIn() || mainViewModel.hasSession())) {
                return
            }

            val openFlowLayout = rootView.findViewById<LinearLayout>(R.id.layout_open_flow)
            openFlowLayout.visibility = View.VISIBLE

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 2 carries the SMS text; results for other codes go straight to super.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The extra key is the one Google Play services uses for the retrieved SMS text.
                // The first run of digits becomes the code: "Code 482913 expires soon" fills the
                // field with 482913, and a message with no digits sets null.
                data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")?.let {
                    mEtChecksum.setText(Pattern.compile("\\d+").matcher(it).let { matcher ->
                        if (matcher.find()) {
                            matcher.group(0)
                        } else {
                            null
                        }
                    })
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown with a delay on resume and hidden again on pause.
        mEtChecksum.showKeyboardDelayed()
    }

    override fun onPause() {
        super.onPause()
        mEtChecksum.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both runnables stops further ticks from writing to this fragment's views; the
        // presenter job and the captcha session end with the fragment.
        smsCountdownTimer.removeCallbacks(smsCountdownTask)
        overseaCountdownTimer.removeCallbacks(overseaCountdownTask)
        KeyboardUtils.hideKeyboard(mActivity, mEtChecksum)
        presenter.job.cancel()
        captchaSession.close()
    }

    /**
     * Internal
     */
    fun disableDialButton() {
        // Disabled look: grey background, white call icon and white text. Visibility is not
        // changed, so a dial button hidden by enableDialButton stays hidden.
        mBtnDialVerify.isEnabled = false
        mBtnDialVerify.setBackgroundResource(R.color.login_btn_disable)
        mBtnDialVerify.setCompoundDrawablesWithIntrinsicBounds(
                RankIconBinder.getTintDrawable(
                        ContextCompat.getDrawable(mActivity, R.drawable.icon_login_call),
                        ContextCompat.getColor(mActivity, R.color.white),
                        ContextCompat.getColor(mActivity, R.color.white)
                ),
                null,
                null,
                null
        )
        mBtnDialVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
    }

    fun disableResendButton() {
        // Same disabled look as the dial button, using the resend icon.
        mBtnResendVerifyCode.isEnabled = false
        mBtnResendVerifyCode.setBackgroundResource(R.color.login_btn_disable)
        mBtnResendVerifyCode.setCompoundDrawablesWithIntrinsicBounds(
                RankIconBinder.getTintDrawable(
                        ContextCompat.getDrawable(mActivity, R.drawable.icon_login_resend),
                        ContextCompat.getColor(mActivity, R.color.white),
                        ContextCompat.getColor(mActivity, R.color.white)
                ),
                null,
                null,
                null
        )
        mBtnResendVerifyCode.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
    }

    private fun enableDialButton() {
        // For the My country code, the dial button is hidden and returns before any enabled
        // styling; no other country changes its visibility here.
        if (CountryCode.fromCode(AppConfig.instance.countryCode) == CountryCode.My) {
            mBtnDialVerify.visibility = View.GONE
            return
        }

        // The call icon is tinted with the dial color for both tint arguments; the background and
        // text then switch to the enabled style.
        val dialIconDrawable = RankIconBinder.getTintDrawable(
                ContextCompat.getDrawable(mActivity, R.drawable.icon_login_call),
                ContextCompat.getColor(mActivity, R.color.btn_dial_phone_icon),
                ContextCompat.getColor(mActivity, R.color.btn_dial_phone_icon)
        )
        mBtnDialVerify.isEnabled = true
        mBtnDialVerify.setBackgroundResource(R.drawable.bg_login_resend_checksum_btn)
        mBtnDialVerify.setCompoundDrawablesWithIntrinsicBounds(
                dialIconDrawable,
                null,
                null,
                null
        )
        mBtnDialVerify.setTextColor(ContextCompat.getColor(mActivity, R.color.cms_color_black_20))
    }

    private fun enableResendButton() {
        // Counterpart of enableDialButton for resend, with no country check.
        val resendDrawable = RankIconBinder.getTintDrawable(
                ContextCompat.getDrawable(mActivity, R.drawable.icon_login_resend),
                ContextCompat.getColor(mActivity, R.color.btn_sms_icon),
                ContextCompat.getColor(mActivity, R.color.btn_sms_icon)
        )
        mBtnResendVerifyCode.isEnabled = true
        mBtnResendVerifyCode.setBackgroundResource(R.drawable.bg_login_resend_checksum_btn)
        mBtnResendVerifyCode.setCompoundDrawablesWithIntrinsicBounds(
                resendDrawable,
                null,
                null,
                null
        )
        mBtnResendVerifyCode.setTextColor(ContextCompat.getColor(mActivity, R.color.cms_color_black_20))
    }

    /**
     * Action codes that the dialogs above pass to LoginChecksumFragmentDialogClickListener, one
     * per dialog.
     */
    companion object {
        private const val REGISTRATION_OVERSEA = 2
        private const val FINISH = 0
        private const val PHONE_INPUT_ERROR = 1
        private const val NAVIGATE_TO_CHECKSUM = 3
        private const val RETURN_TO_PHONE_INPUT = 5
    }
}
