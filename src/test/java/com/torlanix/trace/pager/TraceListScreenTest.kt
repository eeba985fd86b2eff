/*
 * Opens the favourites screen from a bare activity by launching the action that
 * NavigationHelper.createTraceList returns, then builds whatever activity class the started intent
 * names. On that screen it checks the action bar title, the first two tab labels and the pager's
 * starting page. It then selects the favourites tab and polls the main looper until that list
 * shows its empty view.
 */
package com.torlanix.trace.pager

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.cache.gh.NavigationHelper
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.trace.TraceTelreMexFragment
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The favourites list, as the member menu opens it (MemberMenuClickListener -> NavigationHelper.createTraceList). */
@RunWith(RobolectricTestRunner::class)
class TraceListScreenTest {

    @Test
    fun favouritesOpenFromTheMemberMenuOnTheHistoryTab() {
        val app = RuntimeEnvironment.getApplication()
        val menuScreen = Robolectric.buildActivity(Activity::class.java).setup().get()
        (NavigationHelper.createTraceList() as ContentFragmentNavigationAction).launch(menuScreen)
        val intent = shadowOf(menuScreen).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        // Idling the main looper runs the pending fragment transactions, so the tab fragment
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TraceListTabFragment>().single()
        assertEquals(app.getString(R.string.actionbar_title_favgood), screen.supportActionBar!!.title)
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Only the first two tabs are checked, so any further tabs are allowed.
        assertTrue(tabs.tabCount >= 2)
        assertEquals(app.getString(R.string.actionbar_title_favgood), tabs.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.main_history), tabs.getTabAt(1)!!.text)
        // The pager starts on index 1, the history tab, even though favourites is tab 0.
        assertEquals(1, fragment.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // The favourites tab: its list loads from the shop's server; without it the empty view shows.
        tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val favourites = screen.supportFragmentManager.fragments.filterIsInstance<TraceTelreMexFragment>().single()
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the looper each time so a late
        // answer gets posted, and falls through without failing so the assert below decides.
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (favourites.binding!!.emptyview.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(View.VISIBLE, favourites.binding!!.emptyview.visibility)
        // A hidden progress bar shows that loading finished, rather than never having started.
        assertEquals(View.GONE, favourites.binding!!.shoppingCartProgressBar.visibility)
    }
}
