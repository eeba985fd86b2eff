/*
 * Drives the verification-code step of a login for several sign-in providers and turns server
 * return codes into view actions. The constructor maps the incoming login type to a provider once,
 * and that provider picks the repository call in verify and in the resend requests. Every network
 * call runs in the presenter's scope, then passes its non-null result to a handler that switches
 * on the code string. Successful codes may set a shared-preference flag and then hand off to
 * AfterLoginHelper. Each request ends by showing the retry dialog.
 */
package login.checksum

import app.login2.AfterLoginHelper
import android.content.Context
import app.resources8.AppContext
import app.auth.LoginProvider
import com.torlanix.data.model.login.LoginLineConfirmCodeResult
import com.torlanix.data.model.login.LoginReturnCode
import app.config3.RefereePreferences
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config2.LoginType
import app.login.LoginType as LoginFlowType
import presenters.TreeViewDialog

/**
 * The view gets every outcome. Requests run on the given dispatcher, which is the main one by
 * default, so the view callbacks run there too.
 */
class LoginChecksumPresenter (
    val view: LoginViewCallback,
    val repo: LoginChecksumRepository,
    var afterLoginHelper: AfterLoginHelper,
    val loginMainManager: TreeViewDialog,
    loginType: LoginType,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * These three values are read from the repository once, during construction; later changes in
     * the repository do not reach these fields.
     */
    val countryCode: String = repo.countryCode
    val countryId: Int = repo.countryId
    val cellPhone: String = repo.cellPhone

    /**
     * Parent job of every coroutine launched by the presenter, so cancelling it stops all requests
     * that are still pending.
     */
    val job = Job()
    val scope = CoroutineScope(dispatcher + job)
    /**
     * Chosen once during construction and read by verifyChecksumCode and both resend methods.
     */
    val loginProvider: LoginProvider =
        when (loginType) {
            LoginType.Torlanix -> LoginProvider.Normal
            LoginType.Facebook -> LoginProvider.Facebook
            LoginType.ThirdParty -> LoginProvider.ThirdParty
            LoginType.Line -> LoginProvider.Line
            else -> {
                // Any LoginType other than the four listed makes the view move to the next step
                // while the presenter is still being built, and the provider falls back to Normal.
                view.navigateToNextStep()
                LoginProvider.Normal
            }
        }

    /**
     * A null code, or any code not listed below, does nothing. API3155 and API3069 both show the
     * message as a general error.
     */
    fun handleLoginError(code: LoginReturnCode?) {
        when (code?.ReturnCode) {
            "API3061" -> view.hideLoading()
            "API3062" -> view.showEmailHint(code.Message)
            "API3063" -> view.showPhoneError(code.Message)
            "API3064" -> view.showToast(code.Message)
            "API3155" -> view.showErrorMessage(code.Message)
            "API3069" -> view.showErrorMessage(code.Message)
            else ->  {
            }
        }
    }


    //Facebook
    fun handleFacebookLoginCode(code: LoginReturnCode?, refereePreferences: RefereePreferences?) {
        // A null code, or any code not listed, changes nothing in the view.
        when (code?.ReturnCode){
            "API3121" -> {
                view.showLoading()
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background. The flag can therefore be read by handleLoginStatus, which runs
                // right after.
                if (afterLoginHelper.keepActivityOpen) {
                    val openMemberDataSaverSetting = AppContext.context.getSharedPreferences(
                        "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        Context.MODE_PRIVATE
                    ).edit()
                    openMemberDataSaverSetting
                        .putBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", true)
                        .apply()
                }

                afterLoginHelper.handleLoginStatus(
                    LoginFlowType.FacebookRegist,
                    refereePrefs = refereePreferences
                )
            }
            "API3122" -> { view.showEmailHint(code.Message) }
            "API3123" -> { view.navigateToNextStep() }
            "API3124" -> { view.showPasswordHint(code.Message) }
            "API3129" -> { view.showErrorMessage(code.Message) }
        }
    }

    //LINE
    fun handleLineConfirmResult(result: LoginLineConfirmCodeResult?, refereePreferences: RefereePreferences?) {
        // This handler is called even when the LINE result is null, and a null result matches no
        // branch.
        when (result?.returnCode) {
            "API3322" -> { view.navigateToNextStep() }
            "API3323" -> { view.showEmailHint(result.message) }
            "API3324" -> { view.showPasswordHint(result.message) }
            "API3329" -> { view.showErrorMessage(result.message) }
            "API3342" -> { view.showErrorMessage(result.message) }
            "API3343" -> {
                view.showLoading()
                if (afterLoginHelper.keepActivityOpen) {
                    val openMemberDataSaverSetting = AppContext.context.getSharedPreferences(
                        "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        Context.MODE_PRIVATE
                    ).edit()
                    openMemberDataSaverSetting
                        .putBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", true)
                        .apply()
                }
                // isSync is checked before isRunOut. With both true, only onPasswordResult runs.
                // With data null, or both flags false, the common handleLoginStatus path runs.
                if (result.data?.isSync == true) {
                    view.onPasswordResult(LoginFlowType.LineRegist, refereePreferences)
                } else if (result.data?.isRunOut == true) {
                    view.onVerifyResult(LoginFlowType.LineRegist, refereePreferences)
                } else {
                    afterLoginHelper.handleLoginStatus(LoginFlowType.LineRegist, refereePrefs = refereePreferences)
                }
            }
            "API3344" -> {
                // A non-null message goes to the view along with the flow type. With no message,
                // the login goes straight to the shared after-login handling.
                result.message?.let { msg ->
                    view.onLoginResult(msg, LoginFlowType.LineRegist, refereePreferences)
                } ?: kotlin.run {
                    afterLoginHelper.handleLoginStatus(LoginFlowType.LineRegist, refereePrefs = refereePreferences)
                }
            }
        }
    }


    /**
     * Result of the text-message resend. API3051 and any unlisted code leave the view unchanged.
     * Each error code ends the login, clears the inputs and then shows the message.
     */
    fun handleResendError(returnCode: LoginReturnCode) {
        when (returnCode.ReturnCode) {
            "API3051" -> { /*no-op*/ }
            "API3052" -> {
                view.navigateToChecksum()
                view.finishLogin()
            }
            "API3053" -> {
                view.finishLogin()
                view.clearInputs()
                view.showPhoneError(returnCode.Message)
            }
            "API3059" -> {
                view.finishLogin()
                view.clearInputs()
                view.showErrorMessage(returnCode.Message)
            }
            "API3155" -> {
                view.finishLogin()
                view.clearInputs()
                view.showErrorMessage(returnCode.Message)
            }
        }
    }

    /**
     * Voice counterpart of handleResendError. API3052 here brings back the phone input instead of
     * the checksum screen. API3155 is not handled, and error messages are shown before the login
     * ends and the inputs are cleared.
     */
    fun handleResendVoiceError(returnCode: LoginReturnCode) {
        when (returnCode.ReturnCode) {
            "API3051" -> { /*no-op*/ }
            "API3052" -> {
                view.showPhoneInput()
                view.finishLogin()
            }
            "API3053" -> {
                view.showPhoneError(returnCode.Message)
                view.finishLogin()
                view.clearInputs()
            }
            "API3059" -> {
                view.showErrorMessage(returnCode.Message)
                view.finishLogin()
                view.clearInputs()
            }
        }
    }

    /**
     * Same shape as the Facebook handler, but with the API322x codes and the ThirdParty flow. A
     * null or unlisted code does nothing.
     */
    fun handleThirdPartyResult(code: LoginReturnCode?, refereePreferences: RefereePreferences?) {
        when (code?.ReturnCode) {
            "API3221" -> {
                view.showLoading()
                if (afterLoginHelper.keepActivityOpen) {
                    val openMemberDataSaverSetting = AppContext.context.getSharedPreferences(
                        "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        Context.MODE_PRIVATE
                    ).edit()
                    openMemberDataSaverSetting
                        .putBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", true)
                        .apply()
                }

                afterLoginHelper.handleLoginStatus(LoginFlowType.ThirdParty, refereePreferences)
            }
            "API3222" -> { view.showEmailHint(code.Message) }
            "API3223" -> { view.navigateToNextStep() }
            "API3224" -> { view.showPasswordHint(code.Message) }
            "API3229" -> { view.showErrorMessage(code.Message) }
        }
    }


    /**
     * reportError only decides whether a thrown exception goes to ErrorHandler. Either way the
     * exception stops at this catch.
     */
    fun resendChecksumCode(reportError: Boolean) {
        scope.launch {
            try {
                // A null response skips the handler, so the view then changes only through the
                // retry dialog.
                repo.resendVerifyCode(loginProvider.value)?.let {
                    handleResendError(it)
                }
            } catch (e: Throwable) {
                if (reportError) {
                    ErrorHandler.handleError(e)
                }
            } finally {
                // Runs after success, after a handled code and after a caught exception, so the
                // retry dialog is shown once for every request.
                view.showRetryDialog()
            }
        }
    }

    /**
     * Same flow as resendChecksumCode, but with the voice request and the voice handler.
     */
    fun resendChecksumCodeUseVoice(reportError: Boolean) {
        scope.launch {
            try {
                repo.resendVerifyCodeUseVoice(loginProvider.value)?.let {
                    handleResendVoiceError(it)
                }
            } catch (e: Throwable) {
                if (reportError) {
                    ErrorHandler.handleError(e)
                }
            } finally {
                view.showRetryDialog()
            }
        }
    }

    /**
     * token is used only by the Facebook branch. refereePreferences is passed on by every branch
     * except Normal.
     */
    fun verifyChecksumCode(verifyCode: String, token: String, refereePreferences: RefereePreferences?, reportError: Boolean) {
        scope.launch {
            try {
                // The provider fixed at construction chooses both the repository call and the
                // handler for its result. For example, a presenter built with LoginType.Line
                // always uses confirmLineVerifyCode.
                when (loginProvider) {
                    LoginProvider.Normal -> {
                        // For `Normal`, the `token` and `refereePreferences` are not
                        // passed to the repository.
                        repo.confirmNormalVerifyCode(verifyCode)?.let { handleLoginError(it) }
                    }
                    LoginProvider.Facebook -> {
                        repo.confirmFacebookVerifyCode(verifyCode, token, refereePreferences)?.let {
                            handleFacebookLoginCode(it, refereePreferences)
                        }
                    }
                    LoginProvider.ThirdParty -> {
                        repo.confirmThirdPartyVerifyCode(verifyCode, refereePreferences)?.let {
                            handleThirdPartyResult(it, refereePreferences)
                        }
                    }
                    LoginProvider.Line -> {
                        // Unlike the other branches, this one has no null check, and
                        // handleLineConfirmResult ignores a null result.
                        handleLineConfirmResult(repo.confirmLineVerifyCode(verifyCode, refereePreferences), refereePreferences)
                    }
                }
            } catch (e: Throwable) {
                if (reportError) {
                    ErrorHandler.handleError(e)
                }
            } finally {
                // Shown after every verify attempt, including ones whose handler already moved on
                // to the after-login flow.
                view.showRetryDialog()
            }
        }
    }
}
