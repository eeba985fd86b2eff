package com.torlanix.module.coupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ReflectionUtils
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.module.login.LoginMainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * MainActivity opened against the stand-in shop server (started afresh), and what a user does from there: signs in,
 * follows the route a row or button of the running program follows, reads the screens that open.
 */
class JobScreens {

    val app = RuntimeEnvironment.getApplication()
    val main: MainActivity

    init {
        TestShopServer.start()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    /**
     * A member of the data set signs in as a user does: MainActivity's member tab opens the login screen, where the
     * phone number and then the password are entered. The member zone the login then opens is left unopened.
     */
    fun signIn(phone: String = "0912345678", password: String = "tea-2026") {
        val login = MemberSession.openMemberTab(main) as LoginMainActivity
        MemberSession.logIn(login, phone, password)
        assertTrue(TestShopServer.await { ReflectionUtils.hasActiveSession() && login.isFinishing })
        while (shadowOf(app).nextStartedActivity != null || shadowOf(login).nextStartedActivity != null || shadowOf(main).nextStartedActivity != null) Unit
    }

    /** Opens the screen [meta] routes to from [from] (MainActivity unless told), as the running program starts it. */
    fun route(meta: RouteMeta, from: Activity = main): Activity {
        meta.navigate(from, null)
        return started(from)
    }

    /** The screen last started from [from] (or the app), built as the running program builds it. */
    fun started(from: Activity): Activity = launched(from).get()

    /** [started]'s screen with its controller, which takes it on through its lifecycle (a user leaving it). */
    fun launched(from: Activity): ActivityController<Activity> {
        TestShopServer.await { shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The text view shown on [activity] whose text is [text] (or holds it, with [part]). */
    fun shown(activity: Activity, text: String, part: Boolean = false): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>()
            .firstOrNull { it.isShown && if (part) text in it.text.toString() else it.text.toString() == text }

    /** Waits for [text] (or a text holding it, with [part]) on [activity]'s screen; when it doesn't come, the screen's texts go to the output. */
    fun awaitText(activity: Activity, text: String, part: Boolean = false): TextView {
        if (!TestShopServer.await { shown(activity, text, part) != null }) println("=== ${activity.javaClass.simpleName}: " + texts(activity).joinToString(" | "))
        return shown(activity, text, part) ?: throw AssertionError("\"$text\" is not shown on ${activity.javaClass.simpleName}")
    }

    /** The texts of the dialog shown last, while it shows. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }

    /** Waits for a dialog showing [text]; when none comes, the last dialog's texts go to the output. */
    fun awaitDialog(text: String) {
        if (!TestShopServer.await { text in dialogTexts() }) {
            println("=== dialog: " + dialogTexts().joinToString(" | "))
            throw AssertionError("no dialog shows \"$text\"")
        }
    }

    /** The fragments of [manager] and of their child managers. */
    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The list row that shows [text]. */
    fun rowOf(text: TextView): View = generateSequence(text as View) { it.parent as? View }.first { it.parent is RecyclerView }
}
