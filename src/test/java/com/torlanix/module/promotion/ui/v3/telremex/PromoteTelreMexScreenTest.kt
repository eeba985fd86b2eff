/*
 * Opens the v3 promotion page, then sets up its group tabs by hand in the steps a group
 * promotion's load goes through: two groups into the presenter, the last tag id, the tag map, then
 * setupTabs and setupTabLayout, and an idle so the child fragments attach. It checks one tab per
 * group in list order, one PromoteTelreMexFragment per tag id, and that the list for the first
 * group is shown.
 */
package com.torlanix.module.promotion.ui.v3.telremex

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.router2.ActivityNavigator
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sale page list of one group of a promotion (PromoteTelreMexFragment), a tab of the promotion page. */
@RunWith(RobolectricTestRunner::class)
class PromoteTelreMexScreenTest {

    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun aGroupPromotionShowsOneSalePageListTabPerGroup() {
        ActivityNavigator.openPromotionEngine(app, 5, false)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        val page = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val detail = page.supportFragmentManager.fragments.filterIsInstance<PromoteDetailFragment>().single()
        // What InitializeSuspend does with a "groups" promotion's answer.
        val groups = listOf(PromotionEngineGroup("A", "Tea", "#FF6600"), PromotionEngineGroup("B", "Cups", "#0066FF"))
        // The presenter's groups, lastTagId and tag map are all filled before setupTabs builds the
        // tabs from them.
        detail.mPresenter.groups.addAll(groups)
        // A is the first group's tag; its list is the one checked as shown at the end.
        detail.mPresenter.lastTagId = "A"
        detail.mPresenter.tagSalePageMap.setTagGroups(groups)
        detail.setupTabs(groups)
        detail.setupTabLayout()
        // Lets posted fragment transactions and tab updates run before anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = detail.tabLayout()
        // Tab titles follow the groups' display names, in the order the list gave them.
        assertEquals(listOf("Tea", "Cups"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val lists = detail.childFragmentManager.fragments.filterIsInstance<PromoteTelreMexFragment>()
        assertEquals(listOf("A", "B"), lists.map { it.tagId })
        assertTrue(lists.first { it.tagId == "A" }.recyclerView.isShown)
    }
}
