/*
 * Launches the promotion-list route from the application context, builds the activity whose start
 * intent the shadow recorded, and pumps the main looper with short sleeps so background loads can
 * post back. With no server reachable, it checks three things: the list fragment was attached, the
 * action bar shows the promotion title, and the tab pager's frame never received a fragment.
 */
package com.torlanix.module.promotion.ui.list

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.resources7.ViewIds
import app.router2.ActivityNavigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotion list, opened by the router's route (the web path /promotion of UrlRouteResolver). */
@RunWith(RobolectricTestRunner::class)
class PromotionListTest {

    @Test
    fun promotionListOpensInTheContentHolderAndShowsNoTabsWithoutAServer() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.createPromotionList().launch(app)
        // Under Robolectric the navigator's start is only recorded as an intent; nothing is
        // created until buildActivity runs it below.
        val intent = shadowOf(app).nextStartedActivity!!
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get() as AppCompatActivity
        // Twenty rounds of idling with 100 ms sleeps give about two seconds for work on other
        // threads to finish and post back; idle alone would not wait for those threads.
        for (i in 1..20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertTrue(activity.supportFragmentManager.fragments.any { it is PromotionListFragment })
        assertEquals(app.getString(R.string.promotion_discount_actionbar_title), activity.supportActionBar!!.title.toString())
        // The first page can't be had, so the tab pager is never added.
        assertNull(activity.supportFragmentManager.findFragmentById(ViewIds.frame_layout))
    }
}
