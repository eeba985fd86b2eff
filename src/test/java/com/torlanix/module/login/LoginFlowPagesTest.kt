package com.torlanix.module.login

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.auth.AccountFlow
import app.common.ReflectionUtils
import app.route.args.CouponRouteFactory
import com.torlanix.R
import app.login3.LoginErrorCodeHandler
import app.login3.LoginMainPresenter
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import com.torlanix.module.login.fragments.AuthTokenLoginFragment
import com.torlanix.module.login.fragments.IndependentThirdPartyLoginWebFragment
import com.torlanix.module.login.fragments.LoginSimpleFragment
import com.torlanix.module.login.fragments.LoginThirdPartyReadyWebFragment
import com.torlanix.data.model.customui.NavigationAction
import app.config2.AppConfig
import app.config3.ShopStaticPrefs
import navigation.NavigationRouter
import prefs.LoginTypeProvider
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The pages the login flow moves to on the server's answers, each opened by the flow's own navigation call with
 * the data that answer carries (no shop server here).
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowPagesTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openLogin(): LoginMainActivity {
        val app = RuntimeEnvironment.getApplication()
        CouponRouteFactory.routeLoginMainDefault().navigate(app, null)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun content(activity: LoginMainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.id_login_conetnt_frame)

    private fun mainView(activity: LoginMainActivity) = (content(activity) as LoginMainFragment).loginMainView

    private fun code(c: String) = LoginReturnCode().apply { ReturnCode = c; Message = "msg $c" }

    /**
     * The phone login (its button marks the login as the shop's own), then the server's answer to the new number's
     * registration request (API3001 to LoginErrorCodeHandler): the SMS code page.
     */
    private fun openChecksum(activity: LoginMainActivity): LoginChecksumFragment {
        activity.findViewById<View>(R.id.id_btn_login).performClick()
        idle()
        LoginErrorCodeHandler(mainView(activity).presenter as LoginMainPresenter, "886", 7, "0912345678")(code("API3001"))
        idle()
        return content(activity) as LoginChecksumFragment
    }

    /** The text of the newest dialog's message (app-compat or framework dialog). */
    private fun latestDialogMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** The new-password page: finish shows from six characters; a password with other signs gets the code's rule message. */
    @Test
    fun passwordPageOfANewMemberChecksTheRule() {
        val activity = openLogin()
        openChecksum(activity).presenter.handleLoginError(code("API3061"))
        idle()
        val page = content(activity) as LoginRegisterFragment
        page.mEtInputPassword.editText.setText("abc12")
        assertEquals(View.VISIBLE, page.mBtnDisable.visibility)
        assertEquals(View.GONE, page.mBtnFinishRegister.visibility)
        page.mEtInputPassword.editText.setText("abc_123")
        assertEquals(View.VISIBLE, page.mBtnFinishRegister.visibility)
        page.mBtnFinishRegister.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(activity.getString(R.string.login_setting_passwd_error), latestDialogMessage())
    }

    /** The right password of a member who must change it (API3024): the forced reset page, its button on from six characters. */
    @Test
    fun forcedResetPageOpensAfterThePasswordAndWaitsForSixCharacters() {
        val activity = openLogin()
        mainView(activity).routeToPassword("886", 7, "0912345678")
        idle()
        (content(activity) as LoginPasswordFragment).onLoginSuccess()
        idle()
        val page = content(activity) as ForceResetPasswordFragment
        assertTrue(page.passwordInputBox.isShown)
        assertFalse(page.loginButton.isEnabled)
        page.passwordInputBox.editText.setText("abc12")
        assertFalse(page.loginButton.isEnabled)
        page.passwordInputBox.editText.setText("abc123")
        assertTrue(page.loginButton.isEnabled)
    }

    /** A social account with no member yet (API3503): the phone page of the social sign-in; next with no number says so. */
    @Test
    fun socialSignInOpensThePhonePageWhichAsksForTheNumber() {
        val activity = openLogin()
        mainView(activity).routeToSocialSignIn(AccountFlow.Register)
        idle()
        val page = content(activity) as SocialSignInRegisterFragment
        val next = page.requireView().findViewById<View>(R.id.id_btn_next)
        assertTrue(page.requireView().findViewById<View>(R.id.id_et_phone).isShown && next.isShown)
        next.performClick()
        idle()
        assertEquals("No phone number was entered", latestDialogMessage())
        assertTrue(content(activity) is SocialSignInRegisterFragment)
    }

    /** A third-party account that needs a phone (routeToPhoneVerify with the server's token): the locked phone page. */
    @Test
    fun thirdPartyAccountOpensThePhoneVerifyPage() {
        val activity = openLogin()
        mainView(activity).routeToPhoneVerify("token-1")
        idle()
        val page = content(activity) as LoginThirdPartyPhoneVerifyFragment
        val next = page.requireView().findViewById<Button>(R.id.login_thirdparty_phoneverify_nextstep)
        assertTrue(page.requireView().findViewById<View>(R.id.id_et_phone).isShown && next.isShown)
        // No country can be chosen (the list comes from the server): next marks the country code.
        next.performClick()
        assertEquals(android.graphics.Color.RED, page.requireView().findViewById<TextView>(R.id.id_tv_country_code).currentTextColor)
    }

    private fun started(caller: Activity): Intent = shadowOf(caller).nextStartedActivity

    /** The shop's third-party sign-in page (appId://ThirdPartyAuth deep link): the token page, then the web login when the token can't be checked. */
    @Test
    fun thirdPartyAuthLinkOpensTheTokenPageThenTheWebLoginWhenTheServerFails() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationRouter(caller).navigate(NavigationAction.NavToCustomUrl,
            "${AppConfig.instance.appId}://ThirdPartyAuth?access_token=tok-1&state=https%3A%2F%2Fshop.example%2Fdone")
        idle()
        val intent = started(caller)
        assertEquals(LoginMainActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(LoginMainActivity::class.java, intent).create()
        idle()
        val activity = controller.get()
        assertTrue(content(activity) is AuthTokenLoginFragment)
        controller.start().resume()
        idle()
        // No shop server answers the token check: the code falls back to the web login.
        val end = System.currentTimeMillis() + 15000
        while (content(activity) !is IndependentThirdPartyLoginWebFragment && System.currentTimeMillis() < end) {
            Thread.sleep(100); idle()
        }
        assertTrue(content(activity) is IndependentThirdPartyLoginWebFragment)
    }

    /** A shop that signs in only through its third-party account: the login opens on the web login, which takes the token from the success page. */
    @Test
    fun thirdPartyOnlyShopOpensTheWebLoginWhichTakesTheTokenFromTheSuccessPage() {
        val shop = ShopStaticPrefs.instance(RuntimeEnvironment.getApplication())
        shop.thirdPartyBasedAuthEnabled = true
        try {
            val activity = openLogin()
            val page = content(activity) as IndependentThirdPartyLoginWebFragment
            val web: WebView = page.webView!!
            val client = shadowOf(web).webViewClient
            assertTrue(client.shouldOverrideUrlLoading(web, "https://shop.example/v2/Login/ThirdpartyBasedOAuthSuccess?a=1&access_token=tok-2"))
            // The token goes to the login as a third-party session.
            assertEquals(app.config2.LoginType.ThirdParty, LoginTypeProvider(activity).getLoginType())
        } finally {
            shop.thirdPartyBasedAuthEnabled = false
        }
    }

    /** A third-party account with no token yet (loginWithAccount, empty owner): the ready web page with the shop's auth URL. */
    @Test
    fun thirdPartyAccountWithoutTokenOpensTheReadyWebPage() {
        val activity = openLogin()
        mainView(activity).routeToWebPage("https://shop.example/v2/Login/ThirdpartyOAuth")
        idle()
        val intent = started(activity)
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        idle()
        val page = web.supportFragmentManager.fragments.filterIsInstance<LoginThirdPartyReadyWebFragment>().single()
        assertTrue(page.url!!.startsWith("https://shop.example/v2/Login/ThirdpartyOAuth"))
        // The shop's success page hands the token over and closes the web page.
        val client = shadowOf(page.webView!!).webViewClient
        client.shouldOverrideUrlLoading(page.webView!!, "https://shop.example/v2/Login/ThirdpartyOAuthSuccess?a=1&access_token=tok-3")
        assertEquals("tok-3", presenters.TreeViewDialog.getInstance().dialogOwner)
        assertTrue(web.isFinishing)
    }
}
