/*
 * Drives a registration password screen. The fragment binds the password field, the finish and
 * disable buttons and the opt-in checkbox, then hands control to a presenter that calls back
 * through the ActionCallback overrides to show progress, dialogs and button labels. Lifecycle
 * order carries the state: onAttach copies cartId and token from the login component, onCreate
 * builds the presenter from them, onCreateView subscribes to the activity-scoped LoginViewModel,
 * onActivityCreated wires the views and starts the presenter, and onDestroy cancels it. Each
 * message callback hides progress before it opens its dialog.
 */
package com.torlanix.module.login.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.base.views.custom.MaskToggleClickListener
import com.torlanix.nineyirouter.routeargs.argsgen.LoginRegisterFragmentArgs
import app.renvetro.ClickDispatcher
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import app.coupon.callback.CouponActionListener
import com.torlanix.R
import app.res.LoginViewModel
import app.res.ViewIds
import app.ui.listeners.DialogActionListener
import app.ui.listeners.DialogClickListener
import app.ui.listeners.LoginRegisterDialogListener
import app.ui.listeners.PasswordToggleHelper
import app.ui.listeners.RegisterInputWatcher
import app.viewmodel.SwitchObserver
import app.dialogutil.DialogUtils
import callbacks.ActionCallback
import login.checksum.LoginChecksumCheckedChangeListener
import login.register.presenter.LoginRegisterPresenterImpl
import brivanor.BrivaNorPrefs
import theme.ThemeManager
import androidx.navigation.NavArgsLazy

class LoginRegisterFragment : AbstractLoginFragment(),
    ActionCallback {

    lateinit var mBtnFinishRegister: Button
    lateinit var mEtInputPassword: CustomInputTextLayout
    lateinit var mBtnDisable: Button
    lateinit var appCompatCheckBox: AppCompatCheckBox
    /**
     * Starts false and is set only in setVisible, to the same value as the checkbox's initial
     * checked state.
     */
    var optInChecked = false

    /**
     * Parsed from the fragment's arguments on first access. LoginRegisterArgumentsProducer throws
     * IllegalStateException if the arguments are null, so any read before arguments are set fails.
     */
    private val navArgs: LoginRegisterFragmentArgs by NavArgsLazy(
        LoginRegisterFragmentArgs::class,
        LoginRegisterArgumentsProducer(this)
    )


    fun getArgs(): LoginRegisterFragmentArgs = navArgs

    /**
     * Runs after onCreateView, so requireView() returns the inflated layout and the presenter
     * built in onCreate already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView()

        mBtnFinishRegister = view.findViewById(ViewIds.id_btn_finish)
        ThemeManager.getInstance().applyTheme(this.mBtnFinishRegister)

        // The field is switched to password input and masked, and its eye icon is shown and given
        // a MaskToggleClickListener over this field. Every text change goes to
        // RegisterInputWatcher, which is built with this fragment.
        mEtInputPassword = view.findViewById<CustomInputTextLayout>(ViewIds.id_et_passwd).apply {
            setPasswordInput()
            maskPassword()
            eyeEnabled = true
            eyeIcon.visibility = View.VISIBLE
            eyeIcon.setOnClickListener(
                MaskToggleClickListener(this, PasswordToggleHelper)
            )

            setTextChangedListener(RegisterInputWatcher(this@LoginRegisterFragment))
        }

        // The finish button starts GONE while mBtnDisable starts VISIBLE with white text, so only
        // mBtnDisable shows when the screen opens.
        mBtnFinishRegister.also {
            it.setOnClickListener(ClickDispatcher(this@LoginRegisterFragment))
            it.visibility = View.GONE
        }
        mBtnDisable = view.findViewById<Button>(ViewIds.id_btn_disable).apply {
            visibility = View.VISIBLE
            setTextColor(Color.parseColor("#ffffff"))
        }
        // This is the first read of navArgs. open_flow_description keeps its layout visibility
        // unless isOpenFlow is true.
        if (getArgs().isOpenFlow) {
            view.findViewById<TextView>(ViewIds.open_flow_description).visibility =
                View.VISIBLE
        }
        // Called last, after every lateinit view field above is assigned. A callback such as
        // onBack that touched mBtnDisable before its assignment would throw
        // UninitializedPropertyAccessException.
        mLoginRegisterPresenter.onConfirm()
    }

    // Shows the opt-in checkbox and places the login layout right below it
    override fun setVisible(isVisible: Boolean) {
        // The isVisible flag sets the checkbox's checked state, not its visibility. The opt-in
        // layout is made visible in every call.
        val root = requireView()
        val optInLayout = root.findViewById<ViewGroup>(ViewIds.opt_in_layout)
        val optInCheckBox: AppCompatCheckBox =
            optInLayout.findViewById(ViewIds.opt_in_checkbox)
        // The listener is attached before isChecked is assigned below. If that assignment changes
        // the state, the listener also runs.
        optInCheckBox.setOnCheckedChangeListener(
            LoginChecksumCheckedChangeListener(
                this
            )
        )
        this.appCompatCheckBox = optInCheckBox
        // Tints through CompoundButtonCompat so the dark_sky_blue tint also applies on API levels
        // where the checkbox has no native button tint.
        CompoundButtonCompat.setButtonTintList(
            appCompatCheckBox,
            ColorStateList.valueOf(
                requireContext().resources.getColor(
                    R.color.dark_sky_blue
                )
            )
        )
        appCompatCheckBox.setText(
            R.string.brivanor_setting_registration_opt_in_checkbox_text
        )
        appCompatCheckBox.isChecked = isVisible
        this.optInChecked = isVisible

        optInLayout.visibility = View.VISIBLE

        val loginLayout = requireView().findViewById<RelativeLayout>(ViewIds.id_login_layout)
        // The cast only works if loginLayout's parent is a RelativeLayout. Otherwise it throws
        // ClassCastException.
        val layoutParams = loginLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.BELOW, ViewIds.opt_in_layout)
        layoutParams.topMargin = 0
        // The params are assigned back so the view lays out again with the new BELOW rule and zero
        // top margin.
        loginLayout.layoutParams = layoutParams
    }

    /**
     * Hides progress and shakes the password field. The confirm dialog opens only in
     * onAnimationEnd, so it appears after the shake finishes.
     */
    override fun showMessage(message: String) {
        onDismiss()
        mEtInputPassword.shake(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                DialogUtils.showConfirmDialog(
                    mActivity,
                    "",
                    message,
                    DialogClickListener.DISMISS,
                    null
                )
            }
        })
    }

    /**
     * Matches onNavigate except that the dialog listener gets 1 instead of 0.
     */
    override fun showTitle(message: String) {
        onDismiss()
        DialogUtils.showConfirmDialog(
            mActivity,
            "",
            message,
            LoginRegisterDialogListener(
                this,
                1
            ),
            null
        )
    }

    override fun onRefresh() {
        appContextHolder.showProgress()
    }

    override fun onDismiss() {
        appContextHolder.hide()
    }

    /**
     * Assigned in onCreate, so any use before onCreate throws.
     */
    lateinit var mLoginRegisterPresenter: CouponActionListener
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity that
     * asks for LoginViewModel gets this instance.
     */
    lateinit var mainViewModel: LoginViewModel

    /**
     * Copies the config before super.onAttach. Because onCreate always follows onAttach,
     * versionCode and mVersionName are set when the presenter is built. A component that is not a
     * ProviderConfig throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        (LoginComponentHolder.loginComponent as ProviderConfig).let {
            versionCode = it.cartId
            mVersionName = it.token
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginRegisterPresenter = LoginRegisterPresenterImpl(
            mActivity,
            versionCode,
            mVersionName,
            this,
            disposableManager,
            BrivaNorPrefs()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainViewModel = ViewModelProvider(requireActivity()).get(
            LoginViewModel::class.java
        )
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on each onCreateView.
        mainViewModel.loggedIn.observe(viewLifecycleOwner, SwitchObserver(this))
        return inflater.inflate(
            R.layout.login_setting_password_fragment,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter only when the fragment itself is destroyed, not when its view is.
        mLoginRegisterPresenter.onCancel()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on each pause, paired with the delayed show in onResume.
        mEtInputPassword.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        mEtInputPassword.showKeyboardDelayed()
    }

    /**
     * Unlike showMessage, there is no shake: the dialog opens at once with
     * DialogActionListener.DISMISS.
     */
    override fun onSelect(message: String) {
        onDismiss()
        DialogUtils.showConfirmDialog(
            mActivity,
            "",
            message,
            DialogActionListener.DISMISS,
            null
        )
    }

    override fun onNavigate(message: String) {
        onDismiss()
        DialogUtils.showConfirmDialog(
            mActivity,
            "",
            message,
            LoginRegisterDialogListener(this, 0),
            null
        )
    }

    /**
     * Gives both buttons the same label, whichever one is showing.
     */
    override fun onBack() {
        mBtnDisable.setText(R.string.login_checksum_nextstep)
        mBtnFinishRegister.setText(R.string.login_checksum_nextstep)
    }

    @JvmField
    var versionCode = 0
    /**
     * Set from the component's token in onAttach.
     */
    lateinit var mVersionName: String
}
