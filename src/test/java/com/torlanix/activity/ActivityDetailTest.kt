package com.torlanix.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Looper
import java.time.Duration
import app.cache.gh.NavigationHelper
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.data.model.sidebar.SideBarActivity
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.widget.TextView

/** The shop's activities (events): the sidebar's group of those running, and an activity's page from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    @Before
    fun server() = TestShopServer.start()

    @Test
    fun theSidebarsEventsGroupOpensARunningActivitysPage() {
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it is SideBarActivity }
        // The group expands into the activities that run today: the summer one has ended.
        val children = rows.adapter.items.filter { it.navigateName == ActivityDetailActivity::class.java.name }
        assertEquals(listOf("Autumn tea tasting"), children.map { it.sideBarTitle })
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Autumn tea tasting" }
        val page = SidebarFromMain.started(sidebar) as ActivityDetailActivity
        assertEquals(701, page.activityId)
        // Its page on the shop's server loads in the web view, under the activity's name.
        assertTrue(TestShopServer.await { shadowOf(page.webView).lastLoadedUrl == "https://localhost/Activity/Page/701" })
        assertEquals("Autumn tea tasting", page.findViewById<Toolbar>(R.id.activity_page_toolbar).title.toString())
    }

    /** A link to an activity that has ended: the page says it is closed, and its OK closes the page. */
    @Test
    fun anEndedActivitySaysItIsClosed() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createActivityDetail(702).launch(caller)
        val page = Robolectric.buildActivity(ActivityDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.activity_activity_is_closed), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestShopServer.await(1) { page.isFinishing })
    }

    @Test
    fun shareShowsTheLoadingDialogUntilTheLinkIsMade() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createActivityDetail(701).launch(caller)
        val activity = Robolectric.buildActivity(ActivityDetailActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.activity_page_toolbar)
        // The share item is the first of ShareMenu's items; its action view takes the tap.
        // ShareActionProvider drops taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var shown = false
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f === activity.mLoadingDialogFragment) shown = true
            }
        }, false)
        toolbar.menu.getItem(0).actionView!!.performClick()
        for (i in 1..50) { shadowOf(Looper.getMainLooper()).idle(); if (shown && !activity.mLoadingDialogFragment.isAdded) break; Thread.sleep(100) }
        // The loading dialog (not cancelable) was up while the link was made, and goes once it is made.
        assertTrue(shown)
        assertFalse(activity.mLoadingDialogFragment.isCancelable)
        assertFalse(activity.mLoadingDialogFragment.isAdded)
    }
}
