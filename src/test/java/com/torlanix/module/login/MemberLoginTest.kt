/*
 * Drives sign-in, registration and password reset from the member tab against TestShopServer,
 * reading the SMS verify codes the server prints. The @Before hook starts the server and replaces
 * System.out with a stream that writes each byte both to the original output and to an in-memory
 * buffer. The @After hook puts the original stream back. The helpers open the login screen, wait
 * on TestShopServer.await for a page fragment, dialog or toast, then fill fields and press
 * buttons. Each test chains these helpers in the order the login screens appear.
 */
package com.torlanix.module.login

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.aldalor.SharedPreferenceStore
import app.common.ReflectionUtils
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * Login, register and forgot password from the bottom bar's member tab, against the stand-in shop server: the
 * data set's members (Amy Chen 0912345678 / tea-2026, Ben Lin 0987654321 / oolong-2026), and the verify codes
 * the server prints in its log.
 */
@RunWith(RobolectricTestRunner::class)
class MemberLoginTest {

    /**
     * Keeps the original stream so that printed output still reaches it and so that restore can
     * reinstate it.
     */
    private val out = System.out
    /**
     * Collects everything printed during the test. Both the writer and verifyCode synchronize on
     * this buffer, because writes and reads may come from different threads.
     */
    private val log = ByteArrayOutputStream()

    @Before
    fun server() {
        TestShopServer.start()
        // The autoflushing PrintStream passes each byte to the original output first and then
        // appends it to the log under the lock.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                synchronized(log) { log.write(b) }
            }
        }, true))
    }

    /**
     * Restores System.out so that output after this test no longer lands in this instance's
     * buffer.
     */
    @After
    fun restore() = System.setOut(out)

    /** The code the server printed for [phone] last. */
    private fun verifyCode(phone: String): String? =
        Regex("verify code for \\+886 $phone: (\\d{4})").findAll(synchronized(log) { log.toString() }).lastOrNull()?.groupValues?.get(1)

    /** The program's start, then the member tab, signed out: the login screen. */
    private fun openLogin(): LoginMainActivity {
        // The cast assumes the member tab opens the login screen, as it does when no one is signed
        // in.
        val login = MemberSession.openMemberTab(MemberSession.startProgram()) as LoginMainActivity
        // The country label reads "TW+886" only after the country list has loaded from the server.
        // Waiting for it avoids a login tap with no country chosen, which would only mark the
        // country code instead of sending the number.
        assertTrue(TestShopServer.await { login.findViewById<TextView>(R.id.id_tv_country_code).text.toString() == "TW+886" })
        return login
    }

    /**
     * Every login step is a fragment in this one container, so the current fragment identifies the
     * page.
     */
    private fun page(login: LoginMainActivity): Fragment? = login.supportFragmentManager.findFragmentById(R.id.id_login_conetnt_frame)

    /**
     * The reified T lets the is-check run on the real type. The wait also requires the fragment's
     * view to be shown, so a page still being added does not count.
     */
    private inline fun <reified T : Fragment> awaitPage(login: LoginMainActivity): T {
        assertTrue(TestShopServer.await { page(login) is T && page(login)!!.view?.isShown == true })
        return page(login) as T
    }

    /**
     * The server's answer to this tap decides the next step: the password page for a member, or
     * the register question for a new number.
     */
    private fun enterPhone(login: LoginMainActivity, phone: String) {
        login.findViewById<CustomInputTextLayout>(R.id.id_et_phone).editText.setText(phone)
        login.findViewById<View>(R.id.id_btn_login).performClick()
    }

    /**
     * Waits for the password page first, so the text lands in that page's field and not in the
     * previous page's.
     */
    private fun enterPassword(login: LoginMainActivity, password: String) {
        val page = awaitPage<LoginPasswordFragment>(login)
        page.passwordLayout!!.editText.setText(password)
        page.inputButton!!.performClick()
    }

    /** The newest dialog, once shown, and its message. */
    private fun awaitDialog(): Dialog {
        // Polls until the newest dialog is showing, then returns that same dialog.
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog()
    }

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Handles both the androidx and the framework AlertDialog. Any other Dialog type throws
     * ClassCastException from the cast.
     */
    private fun positive(dialog: Dialog) = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        else -> (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
    }.performClick()

    private fun awaitSignedIn(login: LoginMainActivity) {
        // A sign-in counts as done only when the success toast appears and ReflectionUtils also
        // reports an active session.
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == login.getString(R.string.user_login_success) })
        assertTrue(ReflectionUtils.hasActiveSession())
    }

    /** The login screen's links: the tiers' benefits and the privacy policy, from the server's data. */
    @Test
    fun theLoginScreensLinksOpenTheMemberBenefitsAndThePrivacyPolicy() {
        val login = openLogin()
        login.findViewById<View>(R.id.id_tv_memberright).performClick()
        // The tap starts a screen whose loaded URL is fetched, and that content is checked for
        // both tiers' benefit text.
        val benefits = MemberSession.fetch(MemberSession.loadedUrl(MemberSession.started(login)))
        assertTrue(benefits, benefits.contains("Silver: Birthday gift") && benefits.contains("Gold: 5% off every order and a birthday gift"))
        login.findViewById<View>(R.id.id_tv_privacy).performClick()
        assertTrue(MemberSession.fetch(MemberSession.loadedUrl(MemberSession.started(login))).contains("<title>Privacy policy</title>"))
    }

    @Test
    fun theMemberWithTheRightPasswordIsSignedInAndAWrongOneGetsTheServersMessage() {
        val login = openLogin()
        enterPhone(login, "0912345678")
        // A wrong password yields the server's own message in a dialog, and no session is created.
        enterPassword(login, "wrong-1")
        val dialog = awaitDialog()
        assertEquals("The password is wrong.", message(dialog))
        dialog.dismiss()
        assertFalse(ReflectionUtils.hasActiveSession())

        // After the dialog is dismissed the password page is still current, so enterPassword finds
        // it again.
        enterPassword(login, "tea-2026")
        awaitSignedIn(login)
        // The login goes on to the member zone it was opened for.
        assertTrue(TestShopServer.await { login.isFinishing })
        // A successful sign-in leaves an auth cookie in the shared preference store.
        assertNotNull(SharedPreferenceStore.getInstance(login).authCookie)
    }

    /** The server out of reach when the password is sent: the login screen is free again for another try. */
    @Test
    fun aPasswordSentWhileTheServerIsOutOfReachLeavesThePasswordPageFree() {
        val login = openLogin()
        enterPhone(login, "0912345678")
        awaitPage<LoginPasswordFragment>(login)
        // The server is stopped only after the password page is shown, so the phone check succeeds
        // and only the password request fails.
        TestShopServer.stop()
        enterPassword(login, "tea-2026")
        // The progress mask is up right after the tap and must clear once the failed request
        // returns.
        assertEquals(View.VISIBLE, login.progressMaskView!!.visibility)
        assertTrue(TestShopServer.await { login.progressMaskView!!.visibility == View.GONE })
    }

    @Test
    fun aNewNumberRegistersWithTheServersCodeAndCanThenLogIn() {
        var login = openLogin()
        enterPhone(login, "0922333444")
        // Not a member yet: the server asks whether to register the number.
        val ask = awaitDialog()
        assertEquals("+886 0922333444 is not a member yet. Register with this number?", message(ask))
        positive(ask)

        val checksum = awaitPage<LoginChecksumFragment>(login)
        // verifyCode takes the last match in the log, so if a code is sent again the newest one is
        // used.
        assertTrue(TestShopServer.await { verifyCode("0922333444") != null })
        val code = verifyCode("0922333444")!!
        // The code is chosen to differ from the real one: "1000" unless the server sent 1000, in
        // which case "1001".
        checksum.mEtChecksum.editText.setText(if (code == "1000") "1001" else "1000")
        checksum.mBtnNext.performClick()
        val wrong = awaitDialog()
        assertEquals("The verify code is wrong.", message(wrong))
        wrong.dismiss()

        checksum.mEtChecksum.editText.setText(code)
        checksum.mBtnNext.performClick()
        val register = awaitPage<LoginRegisterFragment>(login)
        register.mEtInputPassword.editText.setText("green2026")
        register.mBtnFinishRegister.performClick()
        awaitSignedIn(login)

        // Signed out again, the new member logs in with the password just set.
        SharedPreferenceStore.getInstance(login).preferences.edit().remove("com.torlanix.cookie.auth").commit()
        // Clears the earlier success toast, so awaitSignedIn below can only match the toast from
        // the second sign-in.
        ShadowToast.reset()
        login = openLogin()
        enterPhone(login, "0922333444")
        enterPassword(login, "green2026")
        awaitSignedIn(login)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheServersCode() {
        val login = openLogin()
        enterPhone(login, "0987654321")
        awaitPage<LoginPasswordFragment>(login)
        login.findViewById<View>(R.id.id_tv_forget_passwd).performClick()
        // "Forgot password" asks for confirmation first, and the positive button sends the reset
        // request.
        positive(awaitDialog())

        val checksum = awaitPage<LoginChecksumFragment>(login)
        assertTrue(TestShopServer.await { verifyCode("0987654321") != null })
        checksum.mEtChecksum.editText.setText(verifyCode("0987654321"))
        checksum.mBtnNext.performClick()
        // The reset flow reuses the register page to set the new password.
        val reset = awaitPage<LoginRegisterFragment>(login)
        reset.mEtInputPassword.editText.setText("pouchong26")
        reset.mBtnFinishRegister.performClick()
        awaitSignedIn(login)
    }

    @Test
    fun lineAndFacebookSignInReachTheirStandInsAndLeaveTheUserSignedOut() {
        val login = openLogin()
        // The server's login settings show both buttons; the LINE stand-in answers cancelled.
        val line = login.findViewById<View>(R.id.id_btn_line_login)
        // The LINE and Facebook buttons appear only once the server's login settings have loaded.
        assertTrue(TestShopServer.await { line.isShown })
        line.performClick()
        // The condition never holds, so this call simply waits out await's delay for argument 1,
        // giving the cancelled result time to arrive.
        TestShopServer.await(1) { false }
        assertFalse(ReflectionUtils.hasActiveSession())
        assertTrue(page(login) is com.torlanix.module.login.main.LoginMainFragment)

        // Facebook's own login page (no Facebook app here) comes back cancelled: the code's failure message.
        val fb = login.findViewById<View>(R.id.id_btn_fb_login)
        assertTrue(fb.isShown)
        fb.performClick()
        // With no Facebook app installed, the SDK starts its own login activity for a result, and
        // the request code is checked against the SDK's login offset.
        val facebook = shadowOf(login).nextStartedActivityForResult
        assertEquals(com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), facebook.requestCode)
        // The cancelled result is delivered back to the login activity, which routes it to the
        // Facebook callback.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, Intent())
        TestShopServer.await(1) { false }
        // The failure appears in a dialog fragment found by its tag, and the message is read from
        // that fragment's arguments.
        val dialog = login.supportFragmentManager.findFragmentByTag("com.torlanix.dialog.questionDialog") as androidx.fragment.app.DialogFragment
        assertEquals(login.getString(R.string.user_login_fb_failed_msg_token), dialog.requireArguments().getString("message"))
        assertFalse(ReflectionUtils.hasActiveSession())
    }
}
