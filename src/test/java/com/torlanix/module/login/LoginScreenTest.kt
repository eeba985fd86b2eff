package com.torlanix.module.login

import android.app.AlertDialog
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.login.phone.PhoneInputViewImpl
import app.res.StringResources
import app.route.args.CouponRouteFactory
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.data.model.login.CountryProfile
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The login screen as the program opens it (CouponRouteFactory.routeLoginMainDefault), with no shop server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openLogin(): LoginMainActivity {
        val app = RuntimeEnvironment.getApplication()
        CouponRouteFactory.routeLoginMainDefault().navigate(app, null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun content(activity: LoginMainActivity) = activity.supportFragmentManager.findFragmentById(R.id.id_login_conetnt_frame)

    private val tw = Gson().fromJson("""{"Id":7,"CountryCode":"886","AliasCode":"TW","Pattern":"^09\\d{8}$"}""", CountryProfile::class.java)

    @Test
    fun loginScreenShowsPhoneFieldAndChecksTheNumber() {
        val activity = openLogin()
        val fragment = content(activity) as LoginMainFragment
        val login = activity.findViewById<View>(R.id.id_btn_login)
        val countryCode = activity.findViewById<TextView>(R.id.id_tv_country_code)
        assertTrue(activity.findViewById<View>(R.id.id_et_phone).isShown && login.isShown && countryCode.isShown)
        // Facebook and LINE sign-in show only once the shop's settings turn them on: not without a server.
        assertFalse(activity.findViewById<View>(R.id.id_btn_fb_login).isShown || activity.findViewById<View>(R.id.id_btn_line_login).isShown)

        // The country list can't load, so no country is chosen: the login button marks the country code.
        login.performClick()
        assertEquals(Color.RED, countryCode.currentTextColor)

        // A country chosen and the number left empty: the code's format message.
        (fragment.loginMainView.phoneNumberInput as PhoneInputViewImpl).presenter.selectCountry(tw)
        assertEquals("TW+886", countryCode.text.toString())
        login.performClick()
        idle()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(StringResources.login_main_cellphone_format_error_tip), shadowOf(dialog).message.toString())
    }

    @Test
    fun passwordPageEnablesLoginFromSixCharactersAndBackAsks() {
        val activity = openLogin()
        // What the login screen does for a member's number (server code API3021).
        (content(activity) as LoginMainFragment).loginMainView.routeToPassword("886", 7, "0912345678")
        idle()
        val page = content(activity) as LoginPasswordFragment
        val password = page.passwordLayout!!.editText
        password.setText("abc12")
        assertEquals(View.VISIBLE, page.disableButton.visibility)
        assertEquals(View.GONE, page.inputButton!!.visibility)
        password.setText("abc123")
        assertEquals(View.GONE, page.disableButton.visibility)
        assertEquals(View.VISIBLE, page.inputButton!!.visibility)

        // Back from a page past the first one asks before leaving the login.
        activity.onBackPressed()
        idle()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(ask.isShowing)
        assertEquals(activity.getString(StringResources.login_process_go_back_msg), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(content(activity) is LoginPasswordFragment)
    }
}
