/*
 * Login screen view: the constructor finds each widget in the given layout, builds a phone-input
 * presenter and a LoginMainPresenter that is handed this view, and wires the click listeners. The
 * LoginView callbacks show dialogs, toggle the third-party, Facebook and LINE buttons, log
 * analytics events, and navigate through NyRouter. One DisposableHolder is shared by both
 * presenters and the after-login helper. A successful LINE login passes its access token straight
 * to presenter.loginWithThirdParty.
 */
package app.login3

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsTracker
import app.auth.AccountFlow
import app.cache.gh.AppUtils
import app.category.view.PayTypeDisplayPresenter
import app.cms.page.DialogClickHandler
import app.cms.page.WebLoginDialogListener
import app.common.AdultCensorPrefs
import app.config2.AppConfig
import app.config2.LoginType
import app.config3.RefereePreferences
import app.dialog2.DialogHelper
import app.dialogutil.DialogUtils
import app.errorhandling.DisposableHolder
import app.login.phone.PhoneInputPresenterImpl
import app.login.phone.PhoneInputView
import app.login.phone.PhoneInputViewImpl
import app.login2.AfterLoginHelper
import com.torlanix.R
import app.res.LoginViewModel
import app.res.LoginImageLoader
import app.res.StringResources
import app.resources5.NyRouter
import app.resources5.StringIds
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import app.route.args.PhoneCountryIdInfo
import app.route.args.VerifyTypeArgs
import app.route.args.TokenInfo
import app.route.args.WithInfoTitleAction
import app.ui.dispatch.ClickDispatcher
import app.util2.singletonListOf
import button.FacebookButton
import button.LoginButton2
import button.ThirdPartyLoginButton
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot
import com.torlanix.module.login.ui.LineLoginButton
import com.torlanix.module.login.ui.LinkTextView
import com.torlanix.module.login.ui.LoginAppButton
import com.torlanix.module.login.ui.LoginFBBtn
import com.torlanix.module.login.ui.LoginScrollView
import com.torlanix.module.login.ui.SeparatorLine
import pelnomex.FacebookManager
import app.identity.IdManager
import com.linecorp.linesdk.Scope as LineScopes
import recaptcha.CaptchaSession
import presenters.AppContextHolder
import presenters.GiftCouponPresenter
import presenters.MemberPresenter

class LoginViewImpl(
    shopId: Int,
    versionName: String,
    view: View,
    private val mHostFragment: Fragment,
    private val mHostActivity: FragmentActivity,
    private val mFAManager: GiftCouponPresenter,
    private val mImageLoaderManager: MemberPresenter,
    val progressBarManager: AppContextHolder,
    private val mIdManager: IdManager,
    private val mFbComponent: FacebookManager,
    private val loginDelegate: LoginDelegate,
    val mainViewModel: LoginViewModel
) : LoginView {
    /**
     * Shared by the phone-input presenter, LoginMainPresenter and AfterLoginHelper built in init,
     * so their subscriptions are all held in one place.
     */
    val compositeDisposableHelper: DisposableHolder = DisposableHolder()
    private val recaptchaClient: CaptchaSession
    val presenter: LoginPresenter
    private val mContext: Context
    /**
     * Null when ifHasInfo gives null; passed as is to loginWithThirdParty after a LINE success.
     */
    val referee: RefereePreferences?

    // UI
    private val thirdPartyLoginButton: LoginAppButton
    private val loginImage: ImageView
    private val fbLoginButton: LoginFBBtn
    private val hintText: TextView
    private val separator: SeparatorLine
    private val antiFraudText: TextView

    /**
     * Wraps the id_phone_number_input widget; it is attached to the phone-input presenter near the
     * end of init, and the scroll listener and showBanner hide or show its keyboard.
     */
    val phoneNumberInput: PhoneInputView
    private val lineLoginButton: LineLoginButton

    /**
     * Public getters for constructor values that are otherwise private.
     */
    val hostActivity: FragmentActivity get() = mHostActivity
    val faManager: GiftCouponPresenter get() = mFAManager
    val context: Context get() = mContext
    val fbComponent: FacebookManager get() = mFbComponent
    val idManager: IdManager get() = mIdManager

    override fun showMessageWithAction(message: String, action: String?) {
        // DialogClickHandler receives the action, which may be null, along with this view.
        DialogUtils.showSimpleDialog(mContext, message, DialogClickHandler(action, this))
    }

    override fun showMessage(message: String) {
        // Empty title; the button listener is built with this view and code 2, while
        // showDialogWithCallbacks uses codes 0 and 1.
        DialogUtils.showConfirmDialog(
            mContext,
            "",
            message,
            DialogButtonClickListener(this, 2),
            null
        )
    }

    override fun routeToWebPage(url: String) {
        // Unlike the other routes here, no RouteInfoConfigurator is added, so
        // FragmentContentConfigurator's container id is not applied by this route.
        NyRouter.resolveRes(StringIds.routingLoginThirdPartyReadyWebFragment).apply {
            this.withInfo(WithInfoTitleAction(url))
        }.navigate(mHostActivity, null)
    }

    override fun showProgress() {
        progressBarManager.showProgress()
    }

    override fun hideProgress() {
        progressBarManager.hide()
    }

    override fun showErrorDialog(message: String) {
        // A dismiss-only dialog: the shared DismissOnClickListener.INSTANCE takes the place of the
        // coded listener that showMessage uses.
        DialogUtils.showConfirmDialog(
            mContext,
            "",
            message,
            DismissOnClickListener.INSTANCE,
            null
        )
    }

    override fun routeToPhoneVerify(token: String) {
        NyRouter.resolveRes(StringIds.routingLoginThirdPartyPhoneVerifyFragment).apply {
            withInfo(TokenInfo(token))
            // Adds the before action that sets the login content frame as the container; the
            // social sign-in, password and verify routes below add it too.
            withInfo(RouteInfoConfigurator)
        }.navigate(mHostActivity, null)
    }

    override fun setHintVisible(visible: Boolean) {
        // A visible hint hides the separator only while the third-party button is not showing;
        // with that button VISIBLE the separator stays as it was. Hiding the hint always shows the
        // separator.
        if (visible) {
            hintText.visibility = View.VISIBLE
            if (thirdPartyLoginButton.visibility != View.VISIBLE) {
                separator.visibility = View.GONE
            }
        } else {
            hintText.visibility = View.GONE
            separator.visibility = View.VISIBLE
        }
    }

    override fun setPrivacyAgreed(agree: Boolean) {
        mainViewModel.pending = agree
    }

    override fun showDialogWithCallbacks(message: String) {
        DialogUtils.showForgetPasswordDialog(
            mContext, "", message,
            DialogButtonClickListener(this, 0),
            DialogButtonClickListener(this, 1)
        )
    }

    override fun trackPhoneLoginStart() {
        mFAManager.getRemainingSeconds()
        mFAManager.getCurrentSeconds()

        // Logs a login event with the phone method and the start status; the third argument is
        // null.
        AnalyticsTracker.getInstance().logLoginEvent(
            mContext.getString(StringResources.fa_login_method_phone),
            mContext.getString(StringResources.fa_login_status_start),
            null
        )
    }

    override fun showLineLogin(channelId: String) {
        // An empty channel id hides the LINE button and skips all the setup below.
        if (channelId.isEmpty()) {
            lineLoginButton.visibility = View.GONE
        } else {
            // Setup runs again on each non-empty call, and addLoginListener adds one more listener
            // every time.
            lineLoginButton.run {
                visibility = View.VISIBLE
                setFragment(mHostFragment)
                setChannelId(channelId)
                // Lets the login go through the installed LINE app; only the default scope is
                // asked for, with the aggressive bot prompt.
                enableLineAppAuthentication(true)
                setAuthenticationParams(
                    LineAuthenticationParams.Builder()
                        .scopes(singletonListOf(LineScopes.DEFAULT))
                        .botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
                        .build()
                )
                setOnClickListener(LoginClickListener(this@LoginViewImpl, 3))

                // In the LINE SDK the host passes activity results to this delegate, which then
                // reports to the listener added below.
                setLoginDelegate(this@LoginViewImpl.loginDelegate)
                addLoginListener(object : LoginListener {
                    override fun onLoginSuccess(result: LineLoginResult) {
                        // When the credential or token is missing nothing happens; otherwise the
                        // token is saved in the view model before the presenter starts the LINE
                        // login with the referee.
                        result.lineCredential?.accessToken?.tokenString?.also {
                            mainViewModel.setSocialToken(it)
                            presenter.loginWithThirdParty(LoginType.Line, it, referee)
                        }
                    }

                    override fun onLoginFailure(result: LineLoginResult?) {
                        // Only server, network and internal errors show a dialog; a null result or
                        // any other code, such as a cancel, is ignored.
                        when (result?.responseCode) {
                            LineApiResponseCode.SERVER_ERROR,
                            LineApiResponseCode.NETWORK_ERROR,
                            LineApiResponseCode.INTERNAL_ERROR
                            -> {
                                // The dialog is built on the button's own context, while the title
                                // and message strings come from mContext.
                                DialogHelper.showTitledDialog(
                                    this@run.context,
                                    mContext.getString(StringResources.line_login_error_dialog_title),
                                    mContext.getString(StringResources.line_login_error_dialog_message),
                                    DialogButtonListener.dismissListener
                                )
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    override fun login(type: LoginType) {
        // The type is set before the request is flagged; in the reverse order the flag would be
        // raised while the old type is still stored.
        mainViewModel.setLoginType(type)
        mainViewModel.markLoginRequested()
    }

    override fun routeToSocialSignIn(verifyType: AccountFlow) {
        val verificationsType = verifyType.value
        NyRouter.resolveRes(StringIds.routingSocialSignInRegisterFragment).apply {
            // Only verifyType.value goes into the route args, and they are set lazily through
            // setRouteArgsLazy.
            withInfo { setRouteArgsLazy(VerifyTypeArgs(verificationsType)) }
            withInfo(RouteInfoConfigurator)
        }.navigate(mHostActivity, null)
    }

    override fun showFbLogin(visible: Boolean) {
        // Showing installs the Facebook mode and the click listener (code 5) again on each call;
        // hiding only changes visibility.
        if (visible) {
            fbLoginButton.run {
                setVisibility(View.VISIBLE)
                setLoginAppMode(FacebookButton(mContext))
                setOnClickListener(LoginClickListener(this@LoginViewImpl, 5))
            }
        } else {
            fbLoginButton.visibility = View.GONE
        }
    }

    override fun showThirdPartyAuth(authInfoRoot: ThirdPartyAuthInfoRoot) {
        // The button text comes from authInfoRoot.data.thirdPartyBtnContent. The separator is
        // shown with it, and setHintVisible(true) then leaves the separator alone.
        thirdPartyLoginButton.run {
            setLoginAppMode(
                ThirdPartyLoginButton(
                    mContext,
                    authInfoRoot.data.thirdPartyBtnContent
                )
            )
            visibility = View.VISIBLE
            setOnClickListener(LoginClickListener(this@LoginViewImpl, 4))
        }
        separator.visibility = View.VISIBLE
    }

    override fun resetAnalytics() {
        mFAManager.getRemainingSeconds()
        mFAManager.getCurrentSeconds()
    }

    override fun routeToPassword(countryCode: String, selectCodeID: Int, phoneNumber: String) {
        NyRouter.resolveRes(StringIds.routingLoginPasswordFragment).apply {
            withInfo(
                PhoneCountryIdInfo(
                    countryCode,
                    selectCodeID,
                    phoneNumber
                )
            )
            withInfo(RouteInfoConfigurator)
        }.navigate(mHostActivity, null)
    }

    override fun routeToVerify(
        countryCode: String,
        selectCodeID: Int,
        phoneNumber: String,
        verifyType: AccountFlow,
        fromReserve: Boolean,
        forRegister: Boolean,
        token: String,
        authFailedReturnToReview: Boolean
    ) {
        // Every argument passes straight through, except verifyType, which is reduced to its
        // value.
        CouponRouteFactory.routeLoginChecksum(
            countryCode,
            selectCodeID,
            phoneNumber,
            verifyType.value,
            fromReserve,
            forRegister,
            token,
            authFailedReturnToReview
        ).apply {
            withInfo(RouteInfoConfigurator)
        }.navigate(mHostActivity, null)
    }

    /**
     * When censoring applies, the banner image is hidden and gets no click listener; the keyboard
     * is shown in both cases.
     */
    override fun showBanner(data: LayoutTemplateData) {
        // Otherwise "https:" is put in front of fullUrl before toOfficialUrl, so fullUrl must hold
        // no scheme of its own. The cast of mImageLoaderManager.view to LoginImageLoader throws
        // ClassCastException for any other type.
        if (AdultCensorPrefs.instance.shouldCensor()) {
            loginImage.visibility = View.GONE
        } else {
            (mImageLoaderManager.view as LoginImageLoader)
                .loadLoginImg(
                    AppUtils.toOfficialUrl("https:" + data.picturePath.fullUrl),
                    loginImage
                )
            loginImage.visibility = View.VISIBLE
            // Banner clicks go to a ClickDispatcher that holds the banner data and this view.
            loginImage.setOnClickListener(ClickDispatcher(data, this))
        }
        phoneNumberInput.showKeyboard()
    }

    override fun trackLoginSuccess() {
        // Logged as a sign-up with the shop-account method and the finish status, then followed by
        // a Facebook registration event.
        AnalyticsTracker.getInstance().logSignUp(
            mContext.getString(StringResources.fa_login_method_shop_account),
            mContext.getString(StringResources.fa_login_status_finish),
            null
        )

        AnalyticsTracker.getInstance().logFacebookRegistration(mContext)
    }

    companion object {
        @JvmStatic
        fun showLoginFailedDialog(loginView: LoginViewImpl, msg: String?) {
            val activity = loginView.mHostActivity
            activity.getString(app.resources.StringIds.ok)
            activity.getString(app.resources.StringIds.cancel)
            val title = activity.getString(StringResources.user_login_failed)
            val learnMore = activity.getString(StringResources.learn_more)
            val positiveText = activity.getString(StringResourceIds.ok)
            val fragmentManager = activity.supportFragmentManager
            val fragment = AlertDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", msg)
            bundle.putString("positiveButtonText", positiveText)
            bundle.putString("negativeButtonText", learnMore)
            fragment.arguments = bundle
            fragment.positiveClickListener = null
            fragment.negativeClickListener = WebLoginDialogListener.OPEN_WEB_LOGIN
            // Shown under a fixed tag on the activity's support fragment manager.
            fragment.show(fragmentManager, "com.torlanix.dialog.questionDialog")
        }
    }

    /**
     * Order matters: the presenters and widgets are assigned first, then the phone input is
     * attached, and loadSettings runs last, once every field is set.
     */
    init {
        val phoneInputPresenter = PhoneInputPresenterImpl(
            compositeDisposableHelper,
            PayTypeDisplayPresenter(shopId, view.context)
        )
        recaptchaClient = CaptchaSession()
        // The presenter gets this view before mContext and the widgets are assigned, so any call
        // back into the view from its constructor would find those fields unset.
        this.presenter = LoginMainPresenter(
            compositeDisposableHelper, LoginMainRepository(shopId, versionName, recaptchaClient),
            phoneInputPresenter, this, AfterLoginHelper(mHostActivity, shopId, compositeDisposableHelper)
        )
        mContext = view.context
        // Fixed for the life of this view: the preferences, or null from ifHasInfo.
        referee = RefereePreferences(mContext).ifHasInfo()

        thirdPartyLoginButton = view.findViewById(R.id.id_btn_thirdparty_login)
        loginImage = view.findViewById(R.id.id_login_img)
        val loginButton = view.findViewById<LoginAppButton>(R.id.id_btn_login)
        fbLoginButton = view.findViewById(R.id.id_btn_fb_login)
        hintText = view.findViewById(R.id.txt_hidden_login_hint)
        separator = view.findViewById(R.id.id_separator)
        antiFraudText = view.findViewById(R.id.login_anti_fraud)
        phoneNumberInput = PhoneInputViewImpl(
            phoneInputPresenter,
            view.findViewById(R.id.id_phone_number_input)
        )
        lineLoginButton = view.findViewById(R.id.id_btn_line_login)

        val memberRightLink = view.findViewById<LinkTextView>(R.id.id_login_main_link_tip)
        // Click codes: 0 for the member-rights link, 1 for the privacy link, 2 for the login
        // button, and later 3 for LINE, 4 for third-party and 5 for Facebook.
        memberRightLink.setMemberRightListener(LoginClickListener(this, 0))
        memberRightLink.setPrivacyListener(LoginClickListener(this, 1))

        loginButton.setLoginAppMode(LoginButton2(mContext))
        loginButton.setOnClickListener(LoginClickListener(this, 2))

        // Any scroll of the login page hides the phone keyboard.
        view.findViewById<LoginScrollView>(R.id.login_scrollview).setOnScrollListener { _, _, _, _ ->
            phoneNumberInput.hideKeyboard()
        }

        // The head text is colored red over its whole length. With SPAN_EXCLUSIVE_EXCLUSIVE the
        // appended content stays uncolored: e.g. a 4-character head gets the span over 0..4, and
        // text appended after index 4 does not take it on.
        if (AppConfig.isAntiFraudEnable) {
            val s = mContext.getString(StringResources.anti_fraud_head)

            val spannable = SpannableString(s)
            val color: Int =
                mContext.getResources().getColor(R.color.cms_color_regularRed, null)

            spannable.setSpan(
                ForegroundColorSpan(color), 0, spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            antiFraudText.setText(spannable)
            antiFraudText.append(mContext.getString(StringResources.anti_fraud_content))
        }

        // The phone input is attached before loadSettings runs; the cast holds because init itself
        // created the presenter as a LoginMainPresenter.
        phoneInputPresenter.attachView(phoneNumberInput)
        (presenter as LoginMainPresenter).loadSettings()
    }
}
