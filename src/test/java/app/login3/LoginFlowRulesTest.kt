/*
 * Checks the login flow's choices under Robolectric by giving real presenters proxy views that log
 * each call as a string, then comparing the log with the expected calls. Every recorder in a test
 * writes into the one shared calls list, so a step clears the list before its next comparison. The
 * country-selected and error-code handlers are checked for which server codes route, show a dialog
 * or do nothing. The password presenter is checked for blank input and failure counts, and the
 * register presenter for the new-password rule.
 */
package app.login3

import android.app.Application
import app.auth.AccountFlow
import app.errorhandling.DisposableHolder
import app.login.password.LoginActionCallback
import app.login.password.LoginPasswordPresenterImpl
import app.login.password.LoginPasswordRepository
import app.login.phone.PhoneInputPresenter
import app.login2.AfterLoginHelper
import brivanor.BrivaNorPrefs
import brivanor.RegistrationSettingHolder
import callbacks.ActionCallback
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.data.model.login.LoginReturnCode
import kotlinx.coroutines.Dispatchers
import login.register.presenter.LoginRegisterPresenterImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import presenters.TreeViewDialog
import recaptcha.CaptchaSession
import java.lang.reflect.Proxy

/** The login flow's choices by the server's return code, and the password checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowRulesTest {

    /**
     * Filled in call order by every recorder of the test, across all proxies.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a JDK proxy for interface T whose every call appends the method name and its
     * arguments, e.g. routeToPassword(886,7,0912345678), or () when there are none. Each call
     * returns null, so only methods that return nothing or an object can be recorded.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name + (args?.joinToString(",", "(", ")") ?: "()"); null
    } as T

    /**
     * The message repeats the code, so the log shows which code's message a dialog received.
     */
    private fun code(c: String) = LoginReturnCode().apply { ReturnCode = c; Message = "msg $c" }

    private val context = RuntimeEnvironment.getApplication()
    private val holder = DisposableHolder()

    @Test
    fun phoneNumberStatusPicksPasswordVerifyOrMessage() {
        // Dispatchers.Unconfined starts coroutines on the calling thread, so calls are logged
        // before each handler call returns.
        val presenter = LoginMainPresenter(holder, LoginMainRepository(1, "1", CaptchaSession()), recorder<PhoneInputPresenter>(),
            recorder<LoginView>(), AfterLoginHelper(context, 1, holder), Dispatchers.Unconfined)
        // Id 7 and country code 886 are the values expected in the routeToPassword call.
        val tw = Gson().fromJson("""{"Id":7,"CountryCode":"886","AliasCode":"TW"}""", CountryProfile::class.java)
        val handler = CountrySelectedHandler(presenter, tw, "0912345678")
        RegistrationSettingHolder.hasRegistrationSetting = false
        // Set to true here so the final check proves the handler turned it off.
        RegistrationSettingHolder.isLoadingRegistration = true

        handler(code("API3021")) // a member: password page with the chosen country
        handler(code("API3022")) // forgot-password dialog
        handler(code("API3029")) // plain error
        handler(code("API9999")) // unknown: nothing
        // API9999 adds no entry, so three calls remain for four codes.
        assertEquals(listOf("routeToPassword(886,7,0912345678)", "showDialogWithCallbacks(msg API3022)", "showErrorDialog(msg API3029)"), calls)
        assertFalse(RegistrationSettingHolder.isLoadingRegistration)

        calls.clear()
        val reset = LoginErrorCodeHandler(presenter, "886", 7, "0912345678")
        reset(code("API3001"))
        reset(code("API3154"))
        reset(code("API3152"))
        // API3001 and API3154 differ only in the sixth argument, false then true, and API3152 logs
        // nothing. The empty field between commas is an empty string, since a null argument would
        // print as null.
        assertEquals(listOf(
            "routeToVerify(886,7,0912345678,${AccountFlow.ResetPassword},true,false,,true)",
            "routeToVerify(886,7,0912345678,${AccountFlow.ResetPassword},true,true,,true)"), calls)
    }

    @Test
    fun passwordChecksBlankFailureCountAndNewPasswordRule() {
        val presenter = LoginPasswordPresenterImpl(AfterLoginHelper(context, 1, holder), recorder<LoginActionCallback>(),
            LoginPasswordRepository(1, "886", 7, "0912345678", CaptchaSession()), holder, TreeViewDialog.getInstance(), Dispatchers.Unconfined)

        // A blank password still produces the three loading and back calls below, in this order.
        presenter.login("  ", null) // never sent to the server
        assertEquals(listOf("hideLoading()", "onBack()", "showLoading()"), calls)

        calls.clear()
        presenter.handleLoginError(4, "wrong")
        presenter.handleLoginError(5, "wrong")
        // Count 4 gives onVerifyFailed with the message and count 5 gives onForgotPassword, each
        // preceded by onBack.
        assertEquals(listOf("onBack()", "onVerifyFailed(wrong)", "onBack()", "onForgotPassword()"), calls)

        // A new password: 6 to 20 letters or digits, else the code's message and no request.
        calls.clear()
        val register = LoginRegisterPresenterImpl(context, 1, "1", recorder<ActionCallback>(), holder, BrivaNorPrefs(), Dispatchers.Unconfined)
        register.checkPassword("886", 7, "0912345678", "abc12", false, false, false)
        register.checkPassword("886", 7, "0912345678", "abc_123", false, false, false)
        val message = context.getString(R.string.login_setting_passwd_error)
        // abc12 fails on its length of 5 and abc_123 on its underscore; each gives the same
        // resource message.
        assertEquals(listOf("showMessage($message)", "showMessage($message)"), calls)
    }
}
