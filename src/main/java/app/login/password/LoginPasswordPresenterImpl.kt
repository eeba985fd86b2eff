/*
 * Carries out the password screen's requests and reports each outcome to LoginActionCallback.
 * Login runs as a coroutine on the given dispatcher, main by default, under one job that cleanUp
 * cancels. Verification-code sending and the reset check are Rx Flowables whose disposables go
 * into the shared DisposableHolder. sendVerifyCode runs the captcha flow first, and certain
 * returned codes chain into verifyResetPassword; any return code not listed in a when is ignored.
 */
package app.login.password

import androidx.annotation.VisibleForTesting
import app.config3.RefereePreferences
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandler
import app.errorhandling.SubscriberFactory
import app.login.LoginType
import app.login2.AfterLoginHelper
import app.util2.createScope
import app.util2.isBlankOrNull
import app.util3.createJob
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import presenters.TreeViewDialog

internal class LoginPasswordPresenterImpl(
    private val mAfterLoginHelper: AfterLoginHelper,
    private val mLoginPasswordDelegate: LoginActionCallback,
    private val repo: LoginPasswordRepository,
    private val mCompositeDisposableHelper: DisposableHolder,
    private val loginManager: TreeViewDialog,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : LoginPasswordPresenter {
    override val countryCode: String
        get() = repo.countryCode
    override val countryId: Int
        get() = repo.countryId
    override val cellPhone: String
        get() = repo.cellPhone
    private val job: CompletableJob = createJob()
    /**
     * Only the coroutine launched by login runs in this scope; cleanUp cancels job alone, so the
     * Rx subscriptions are not stopped by it.
     */
    private val scope: CoroutineScope = createScope(dispatcher + job)
    /**
     * isVerifying is set true by sendVerifyCode and false by login; isCaptchaRequired is only ever
     * set true in this class, so once set it is passed as true to every later showPasswordError.
     */
    private var isVerifying: Boolean = false
    private var isCaptchaRequired: Boolean = false

    @VisibleForTesting
    fun verifyResetPassword() {
        val disposable = repo.verifyResetPassword("ResetPassword")
            .subscribeWith(SubscriberFactory.create<LoginReturnCode> {
                // onBack runs before the code is checked, so it happens for every result,
                // unmatched codes included.
                mLoginPasswordDelegate.onBack()
                when (it.ReturnCode) {

                    "API3041" -> mLoginPasswordDelegate.showPasswordError(it.Data, isVerifying, isCaptchaRequired)
                    "API3042" -> mLoginPasswordDelegate.showPasswordError(it.Data, isVerifying, isCaptchaRequired)
                    "API3049" -> {
                        mLoginPasswordDelegate.showMessage(it.Message)
                    }
                }
            })
        mCompositeDisposableHelper.disposables.add(disposable)
    }

    override fun cleanUp() {
        job.cancel()
    }

    /**
     * Five or more failed times route to onForgotPassword; 4 gives onVerifyFailed(message), as do
     * 0 or a negative count.
     */
    override fun handleLoginError(times: Int, message: String) {
        mLoginPasswordDelegate.onBack()
        if (times >= 5) {
            this.mLoginPasswordDelegate.onForgotPassword()
        } else {
            this.mLoginPasswordDelegate.onVerifyFailed(message)
        }
    }

    override fun sendVerifyCode() {
        // The flag is set before the captcha request is subscribed, so it is already true when a
        // matched code calls verifyResetPassword.
        this.mLoginPasswordDelegate.hideLoading()
        isVerifying = true
        this.loginManager.show()
        val disposable = this.repo
            .executeRecaptcha()
            .subscribeWith(SubscriberFactory.create<LoginReturnCode> {
                // The API3154 case sets isCaptchaRequired before the reset check, so that check
                // passes it on to showPasswordError.
                when (it.ReturnCode) {

                    "API3151" -> verifyResetPassword()
                    "API3001" -> verifyResetPassword()
                    "API3152" -> {
                    }
                    "API3154" -> {
                        isCaptchaRequired = true
                        verifyResetPassword()
                    }
                    "API3159" -> {
                        mLoginPasswordDelegate.onBack()
                        this.mLoginPasswordDelegate.showMessage(it.Message)
                    }
                    "API3155" -> {
                        mLoginPasswordDelegate.onBack()
                        this.mLoginPasswordDelegate.showMessage(it.Message)
                    }
                }
            })

        mCompositeDisposableHelper.disposables.add(disposable)
    }

    override fun login(password: String, deviceInfo: RefereePreferences?) {
        // Resetting isVerifying here means a later showPasswordError sees false until
        // sendVerifyCode runs again.
        this.mLoginPasswordDelegate.hideLoading()
        isVerifying = false
        // A blank or null password returns before anything is launched: onBack and then
        // showLoading are called, and no request is made.
        if (password.isBlankOrNull()) {
            this.mLoginPasswordDelegate.onBack()
            this.mLoginPasswordDelegate.showLoading()
            return
        }
        scope.launch {
            try {
                // repo.login suspends while fetching the captcha token and posting; a null result
                // matches no branch, so the delegate gets no call.
                val returnData = repo.login(password, deviceInfo)
                if (returnData != null) {
                    when (returnData.ReturnCode) {
                        "API3024" -> this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onLoginSuccess()
                        "API3091" -> {
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.hideLoading()
                            mAfterLoginHelper.handleLoginStatus(
                                LoginType.TorlaNixLogin,
                                deviceInfo
                            )
                        }
                        "API3092" -> {
                            // This code sends the server message to onCodeSent; the next two show
                            // it through showMessage instead.
                            val message: String = returnData.Message
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onBack()
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onCodeSent(message)
                        }
                        "API3099" -> {
                            val message: String = returnData.Message
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onBack()
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.showMessage(message)
                        }
                        "API3155" -> {
                            val message: String = returnData.Message
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onBack()
                            this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.showMessage(message)
                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
                // The failed request takes its progress mask away, so the password can be tried again.
                this@LoginPasswordPresenterImpl.mLoginPasswordDelegate.onBack()
            }
        }
    }
}
