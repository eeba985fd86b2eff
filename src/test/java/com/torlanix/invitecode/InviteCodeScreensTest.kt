/*
 * Robolectric tests of where the inviting-friends link leads a guest and a signed-in member.
 * NyRouter resolves the link, and it is navigated from a bare activity. openStarted then follows
 * up to three recorded intents, building and idling each activity, until a fragment of the wanted
 * type appears. Sign-in is faked by writing an auth cookie to SharedPreferenceStore before a test
 * body and removing it afterwards, so the outcome depends on the preferences at the moment
 * navigation runs.
 */
package com.torlanix.invitecode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.aldalor.SharedPreferenceStore
import app.resources5.NyRouter
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presenters.AppContextHolder

/** The invite code pages, opened by the inviting-friends link (InviteCodeUrlDeterminer) and the page's own buttons (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class InviteCodeScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val link = "https://shop.example/V2/MyAccount/InvitingFriends"

    /**
     * Idles the main looper up to 50 times, 100 ms apart, returning as soon as until holds; the
     * default never holds, so a bare idle() always waits about five seconds, and a wait that times
     * out returns quietly for the caller's asserts to catch.
     */
    private fun idle(until: () -> Boolean = { false }) {
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /** Runs the started intents (the route's redirect first) until a page holds a fragment of [type]. */
    private fun <T : Fragment> openStarted(from: Activity, type: Class<T>): T {
        var caller = from
        for (hop in 1..3) {
            // The next intent is looked for on the caller first and then on the application, to
            // cover an activity that starts the next one through the application context.
            val intent: Intent = shadowOf(caller).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
            caller = Robolectric.buildActivity(activity, intent).setup().get()
            idle()
            val found = (caller as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance(type)
            // single() also fails the test if more than one fragment of type is present.
            if (!found.isNullOrEmpty()) return found.single()
        }
        // Reached only after three hops without finding the fragment.
        throw AssertionError("no ${type.simpleName} opened")
    }

    private fun asMember(block: () -> Unit) {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        // commit writes synchronously, so the cookie is in place before block starts navigating.
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        // finally removes the cookie even when block throws, so no session is left behind.
        try { block() } finally { session.edit().remove("com.torlanix.cookie.auth").commit() }
    }

    private fun openInvitePage(): InviteCodeFragment {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NyRouter.getInstance().resolvePath(link).navigate(caller, null)
        return openStarted(caller, InviteCodeFragment::class.java)
    }

    @Test
    fun invitingFriendsLinkSendsAGuestToLogin() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NyRouter.getInstance().resolvePath(link).navigate(caller, null)
        var next = shadowOf(caller).nextStartedActivity
        // The route may start LoginMainActivity at once, or first open
        // ContentFragmentHolderActivity, which then starts login through the application; the
        // second case builds that holder and reads the application's next intent.
        if (!next.component!!.className.endsWith("LoginMainActivity")) {
            Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup()
            idle()
            next = shadowOf(app).nextStartedActivity
        }
        assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
    }

    @Test
    fun invitingFriendsLinkOpensTheInvitePageForAMemberAndShowsTheEmptyLayoutWithoutAPromotion() = asMember {
        val page = openInvitePage()
        val view = page.requireView()
        assertEquals(app.getString(R.string.invite_code_fragment_actionbar_title),
            (page.requireActivity() as AppCompatActivity).supportActionBar!!.title.toString())
        // No member id to ask for (and no shop server): the code marks the promotion missing.
        idle { view.findViewById<View>(R.id.invite_code_empty_layout).visibility == View.VISIBLE &&
            view.findViewById<View>(R.id.invite_code_layout).visibility == View.GONE }
        // The wait above returns even on timeout, so these asserts are what fail when the layouts
        // never switched.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.invite_code_empty_layout).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.invite_code_layout).visibility)
        // A gone progress bar shows that the missing-promotion outcome ended loading rather than
        // leaving it running.
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar).visibility)
    }

}
