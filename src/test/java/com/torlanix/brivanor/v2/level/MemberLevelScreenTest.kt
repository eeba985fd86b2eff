/*
 * Builds the member level screen from a tier and a shop card list through
 * NavigationHelper.openMemberLevel, then checks what it shows for a level below the top and for a
 * level above every listed card. The same helper opens the screen for each test. The last test
 * follows the question-mark menu to the description web page and checks the URL it loads.
 */
package com.torlanix.brivanor.v2.level

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.cache.gh.NavigationHelper
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmMemberTierDailySummary
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.brivanor.MemberCardInfo
import com.torlanix.data.model.brivanor.MemberCardSetting
import com.torlanix.data.model.gson.TorlanixDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The member level screen, opened as the member zone's card opens it (NavigationHelper.openMemberLevel). */
@RunWith(RobolectricTestRunner::class)
class MemberLevelScreenTest {

    /**
     * A card has only a level, a name and empty upgrade and renew condition lists, so the screen
     * gets no rules text from them.
     */
    private fun card(level: Int) = MemberCardInfo().apply {
        Level = level; Name = "Card $level"; Description = ""
        UpgradeConditionList = ArrayList(); RenewConditionList = ArrayList()
    }

    private fun openAtLevel(level: Int): ContentFragmentHolderActivity {
        // The tier names the member's current level and card. Its end time, image path and daily
        // summary are filled only so the screen can bind them.
        val tier = CrmMemberTier().apply {
            MemberCardLevel = level; MemberCardName = "Card $level"; MemberCardImagePath = "//localhost/card.png"
            EndDateTime = TorlanixDate("", "1924963200000", "+0800")
            DailySummary = CrmMemberTierDailySummary().apply { UpdatedDate = "2026/12/01" }
        }
        val cards = CrmShopMemberCardData().apply {
            // The shop lists levels 1 to 3 with a default MemberCardSetting, so level 3 is the top
            // and level 4 is not listed.
            MemberCardList = arrayListOf(card(1), card(2), card(3)); MemberCardSetting = MemberCardSetting()
        }
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The helper starts a holder activity; its intent is taken from the caller and built into
        // the screen.
        NavigationHelper.openMemberLevel(caller, tier, cards, "")
        val intent = shadowOf(caller).nextStartedActivity
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun aMemberBelowTheTopLevelSeesTheHigherLevelsAsTabsAndTheirRenewRule() {
        // At level 1 the pager shows a tab for each higher card, 2 and 3, and the top-level panel
        // stays hidden.
        val screen = openAtLevel(1)
        val pager = screen.findViewById<ViewPager>(R.id.member_level_desc_pager)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(listOf("Card 2", "Card 3"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.member_level_highest_layout).visibility)
        // With no renew conditions, the renew rule text is the permanent-level string.
        assertEquals(screen.getString(R.string.member_level_permanent),
            screen.findViewById<android.widget.TextView>(R.id.member_level_desc_card_renew_rule).text.toString())
    }

    /** A level the shop no longer lists (above every card) shows only how to upgrade, no card panel. */
    @Test
    fun aMemberAtALevelTheShopNoLongerListsSeesOnlyTheUpgradeView() {
        // Level 4 is above every listed card, so the card scroll view is gone and only the upgrade
        // view shows.
        val screen = openAtLevel(4)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.member_level_desc_scrollview).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.member_level_upgrade_view).visibility)
    }

    @Test
    fun theQuestionMarkOpensTheLevelDescriptionPage() {
        val screen = openAtLevel(4)
        val level = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as MemberLevelFragment
        // The menu handler is called directly with a RoboMenuItem carrying the question mark's id,
        // so no options menu has to be inflated.
        level.onOptionsItemSelected(RoboMenuItem(R.id.action_member_level_desc))
        val intent = shadowOf(screen).nextStartedActivity
        // The started intent names MemberLevelDescriptionFragment, and building its holder
        // activity shows that fragment.
        assertEquals(MemberLevelDescriptionFragment::class.java.name, intent.getStringExtra("targetName"))
        val desc = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = desc.supportFragmentManager.findFragmentById(R.id.content_frame) as MemberLevelDescriptionFragment
        val url = shadowOf(page.getActiveWebView()!!).lastLoadedUrl
        // The page's web view must load an https URL on the shop member card description path.
        assertTrue(url, url.startsWith("https://") && url.contains("/V2/CRMShopMemberCard/Description"))
    }
}
