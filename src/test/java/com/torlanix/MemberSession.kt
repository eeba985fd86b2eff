package com.torlanix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.aldalor.SharedPreferenceStore
import app.common.ReflectionUtils
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.password.LoginPasswordFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The steps of the member tests as a user takes them against the stand-in shop server: the program's start (the
 * welcome page, which stores the shop's settings, then MainActivity), the bottom bar's member tab, and the login
 * screen it leads to when no one is signed in.
 */
object MemberSession {

    fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The texts shown in [activity]'s window. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

    /** The screen [from] (or the program) starts next, created and shown. */
    fun started(from: Activity): Activity {
        var intent: Intent? = null
        assertTrue(TestShopServer.await(30) {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        })
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The launcher's welcome page, which opens MainActivity. */
    fun startProgram(): MainActivity {
        // Screens an earlier step started and nobody opened are not this start's: MainActivity is the one the welcome page opens.
        val program = shadowOf(RuntimeEnvironment.getApplication())
        program.clearNextStartedActivities()
        Robolectric.buildActivity(WelcomePageActivity::class.java).setup()
        var intent: Intent? = null
        assertTrue(TestShopServer.await(30) {
            intent = program.nextStartedActivity
            intent?.getBooleanExtra("com.torlanix.welcomepageactivity.from.welcomepage", false) == true
        })
        program.clearNextStartedActivities()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The member tab of the bottom bar; what it opens, followed to the login screen or the member zone. */
    fun openMemberTab(main: Activity): Activity {
        views(main.window.decorView).first { it.contentDescription == main.getString(R.string.content_des_bottom_navi_member) }.performClick()
        var screen = started(main)
        // Signed out, the member zone's holder asks for the login screen.
        while (screen !is LoginMainActivity && !ReflectionUtils.hasActiveSession()) screen = started(screen)
        return screen
    }

    /** Logs in on the login screen with the phone and password, as the user types them. */
    fun logIn(login: LoginMainActivity, phone: String, password: String) {
        assertTrue(TestShopServer.await { login.findViewById<TextView>(R.id.id_tv_country_code).text.toString() == "TW+886" })
        login.findViewById<CustomInputTextLayout>(R.id.id_et_phone).editText.setText(phone)
        login.findViewById<View>(R.id.id_btn_login).performClick()
        assertTrue(TestShopServer.await { (login.supportFragmentManager.findFragmentById(R.id.id_login_conetnt_frame) as? LoginPasswordFragment)?.view?.isShown == true })
        val page = login.supportFragmentManager.findFragmentById(R.id.id_login_conetnt_frame) as LoginPasswordFragment
        page.passwordLayout!!.editText.setText(password)
        page.inputButton!!.performClick()
    }

    /** The URL the web view of [screen] loads. */
    fun loadedUrl(screen: Activity): String {
        var url: String? = null
        assertTrue(TestShopServer.await { url = views(screen.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }; url != null })
        return url!!
    }

    /** The page at [url] as the web view fetches it (or posts its [form]): with the signed-in member's auth cookie, if any. */
    fun fetch(url: String, form: Map<String, String>? = null): String = (URL(url).openConnection() as HttpURLConnection).apply {
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).authCookie?.let { setRequestProperty("Cookie", "AUTH=$it") }
        form?.let { fields ->
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(fields.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray()) }
        }
    }.inputStream.bufferedReader().readText()

    /** The program started, the member signed in from the member tab, and the member zone it then opens. */
    fun memberZone(phone: String, password: String): Activity {
        val login = openMemberTab(startProgram()) as LoginMainActivity
        logIn(login, phone, password)
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() && login.isFinishing })
        // The login's earlier screens are behind the member zone; nobody opens them.
        return started(login).also { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() }
    }
}
