/*
 * Finishes member registration or password reset. checkPassword validates the password locally,
 * then, in a coroutine on this class's scope, sends the phone, password and stored referral data
 * to the login API. It passes the returned code to the ActionCallback delegate or to
 * AfterLoginHelper. onCancel cancels the scope's single job, which is never replaced, so the scope
 * stays cancelled afterwards. onConfirm acts on the registration settings only while they are
 * loading.
 */
package login.register.presenter

import android.content.Context
import apiclient.LoginApiServiceHolder
import callbacks.ActionCallback
import app.config3.RefereePreferences
import app.coupon.callback.CouponActionListener
import app.dialogutil.PasswordValidator
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandler
import app.login.LoginType
import app.login2.AfterLoginHelper
import com.torlanix.R
import brivanor.BrivaNorPrefs
import brivanor.RegistrationSettingHolder
import brivanor.RegistrationSettingUtils
import kotlinx.coroutines.Job
import app.util3.launchEx
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LoginRegisterPresenterImpl(
    private val context: Context,
    private val appId: Int,
    private val versionName: String,
    private val delegate: ActionCallback,
    compositeHelper: DisposableHolder,
    private val brivaNorDataSaver: BrivaNorPrefs,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CouponActionListener {

    private val afterLoginHelper = AfterLoginHelper(context, appId, compositeHelper)
    /**
     * Every coroutine in this scope is a child of job. The dispatcher defaults to
     * Dispatchers.Main, but callers can pass another.
     */
    private val job: CompletableJob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher + job)

    override fun onCancel() {

        job.cancel()
    }

    override fun onConfirm() {
        if (!RegistrationSettingHolder.isLoadingRegistration) {
            return
        }
        val member = RegistrationSettingHolder.registrationSettingMember
        // These are two separate ifs, so if both conditions held, onBack and setVisible would both
        // run.
        if (RegistrationSettingUtils.isOptInAndRequiredProfileEnabled(member) || RegistrationSettingUtils.isRequiredProfileOnly(
                member
            )
        ) {
            delegate.onBack()
        }
        if (RegistrationSettingUtils.isOptInOnly(member)) {
            val isDefaultEnabled = RegistrationSettingUtils.isOptInDefaultEnabled(member)
            delegate.setVisible(isDefaultEnabled)
        }
    }

    override fun checkPassword(
        countryCode: String,
        countryId: Int,
        cellPhone: String,
        password: String,
        isResetPassword: Boolean,
        isMarketingAgreed: Boolean,
        openFlowCheckMemberInfo: Boolean
    ) {
        // An invalid password only shows a local error message, with no network call; a valid one
        // calls onRefresh before the request.
        if (PasswordValidator.isValidPassword(password)) {
            delegate.onRefresh()
            // historyPref may be null; then the location, employee, click time and referrer all
            // reach the API as null.
            val historyPref = RefereePreferences(context).ifHasInfo()
            coroutineScope.launchEx {
                val platform = "AndroidApp"
                val os = "Mobile"
                try {
                    val locationId: Int? = historyPref?.getLocationId2()
                    val employeeId: Int? = historyPref?.getEmployeeId()
                    val clickDateTime: String? = historyPref?.formatClickTime()
                    val campaignPromotion: String? = historyPref?.getReferrerLink()
                    // isResetPassword picks both the endpoint and the result handler. Only
                    // registration sends isMarketingAgreed, and the two calls take appId and
                    // password in opposite argument order.
                    if (isResetPassword) {
                        val response = LoginApiServiceHolder.loginApiService.finishTorlaNixMemberResetPasswordKt(
                            countryCode,
                            countryId,
                            cellPhone,
                            password,
                            appId,
                            platform,
                            os,
                            versionName,
                            locationId,
                            employeeId,
                            clickDateTime,
                            campaignPromotion
                        )
                        // A null response or body becomes null, which the handler ignores, so no
                        // delegate callback follows onRefresh.
                        val loginReturnCode: LoginReturnCode? = response?.body()
                        handleResetResult(loginReturnCode, openFlowCheckMemberInfo, historyPref)
                    } else {
                        val response = LoginApiServiceHolder.loginApiService.finishTorlaNixMemberRegister(
                            countryCode,
                            countryId,
                            cellPhone,
                            appId,
                            password,
                            platform,
                            os,
                            versionName,
                            isMarketingAgreed,
                            locationId,
                            employeeId,
                            clickDateTime,
                            campaignPromotion
                        )
                        val loginReturnCode: LoginReturnCode? = response?.body()
                        handleRegisterResult(loginReturnCode, historyPref)
                    }
                } catch (e: Throwable) {
                    // Catching Throwable also catches a CancellationException thrown by the API
                    // call after onCancel, so onDismiss runs in that case too.
                    ErrorHandler.handleError(e)
                    delegate.onDismiss()
                }
            }
        } else {
            delegate.showMessage(context.resources.getString(R.string.login_setting_passwd_error))
        }
    }

    /**
     * API3081 completes login through AfterLoginHelper as TorlaNixRegist. The other four codes
     * pass the server message to showMessage, showTitle, onNavigate or onSelect. A null or
     * unlisted code does nothing.
     */
    private fun handleRegisterResult(loginReturnCode: LoginReturnCode?, refereePrefs: RefereePreferences?) {
        if (loginReturnCode == null) {
            return
        }
        when (loginReturnCode.ReturnCode ?: return) {
            "API3081" -> afterLoginHelper.handleLoginStatus(LoginType.TorlaNixRegist, refereePrefs)
            "API3082" -> delegate.showMessage(loginReturnCode.Message)
            "API3083" -> delegate.showTitle(loginReturnCode.Message)
            "API3084" -> delegate.onNavigate(loginReturnCode.Message)
            "API3089" -> delegate.onSelect(loginReturnCode.Message)
        }
    }

    /**
     * Mirrors the register mapping for reset codes, without a showTitle case; only API3161 can set
     * the open-flow flags.
     */
    private fun handleResetResult(
        loginReturnCode: LoginReturnCode?,
        openFlowCheckMemberInfo: Boolean,
        refereePrefs: RefereePreferences?
    ) {
        if (loginReturnCode == null) {
            return
        }
        when (loginReturnCode.ReturnCode ?: return) {
            "API3161" -> {
                // Both flags are set before handleLoginStatus runs, and this code only ever sets
                // them to true, never back to false.
                if (openFlowCheckMemberInfo) {
                    brivaNorDataSaver.isOpenFlowCheckMemberInfo = true
                    afterLoginHelper.keepActivityOpen = true
                }
                afterLoginHelper.handleLoginStatus(LoginType.TorlaNixReset, refereePrefs)
            }
            "API3162" -> delegate.showMessage(loginReturnCode.Message)
            "API3163" -> delegate.onNavigate(loginReturnCode.Message)
            "API3169" -> delegate.onSelect(loginReturnCode.Message)
        }
    }
}
