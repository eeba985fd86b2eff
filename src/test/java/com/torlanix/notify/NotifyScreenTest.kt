package com.torlanix.notify

import android.app.Activity
import android.os.Looper
import android.view.View
import app.cache.gh.NavigationHelper
import com.torlanix.ContentFragmentHolderActivity
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications page as the member menu opens it (NavigationHelper.createNotifyTab), with no shop server. */
@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    @Test
    fun memberMessagesOpenTheNotificationsOnTheMemberTabAndClearTheNewMark() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.notify.message", 0)
        prefs.edit().putBoolean("com.torlanix.notifymessage.has.new.notify.message", true).commit()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        (NavigationHelper.createNotifyTab(NotifyTab.MemberMessage) as ContentFragmentNavigationAction).launch(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
        assertEquals(NotifyTab.MemberMessage, page.currentTab)
        assertFalse(prefs.getBoolean("com.torlanix.notifymessage.has.new.notify.message", true))
        // The tabs come from the server: none yet, the page shows its progress.
        assertTrue(page.tabLayout.isShown)
        assertEquals(0, page.tabLayout.tabCount)
        assertEquals(View.VISIBLE, page.progressBar.visibility)
    }
}
