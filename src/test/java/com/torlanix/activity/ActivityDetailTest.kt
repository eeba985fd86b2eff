package com.torlanix.activity

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.cache.gh.NavigationHelper
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An activity's (event's) detail page, opened by the action NavigationHelper builds for it. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    @Test
    fun detailOpensFromItsActionAndShowsItsNumberAndPage() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createActivityDetail(7).launch(caller)
        val intent = shadowOf(caller).nextStartedActivity!!
        assertEquals(ActivityDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ActivityDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, activity.activityId)
        assertTrue(ShadowToast.showedToast(app.getString(R.string.activity_detail_serial) + 7))
        assertEquals(View.VISIBLE, activity.webView.visibility)
    }

    @Test
    fun shareShowsTheLoadingDialogUntilTheLinkFails() {
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.createActivityDetail(7).launch(caller)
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
        // The loading dialog (not cancelable) was up while the link was made, and goes once it can't be made.
        assertTrue(shown)
        assertFalse(activity.mLoadingDialogFragment.isCancelable)
        assertFalse(activity.mLoadingDialogFragment.isAdded)
    }
}
