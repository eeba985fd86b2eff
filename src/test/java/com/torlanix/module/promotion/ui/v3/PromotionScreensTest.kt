/*
 * Opens the v3 promotion screens through ActivityNavigator and turns each recorded start intent
 * into a running activity with openStarted. The reward test does not wait on any server: it hands
 * the page's presenter a parsed PromotionEngineDetailData directly, the engine kind first, then
 * bindDetail, then an idle so posted view work lands. detail builds a minimal answer of a given
 * engine type for the info page, and the info page picks its fragment class by that type. The last
 * test opens the older promotion page and checks its argument and its empty list.
 */
package com.torlanix.module.promotion.ui.v3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.promotion8.PromotionEngineKind
import app.router2.ActivityNavigator
import com.google.gson.Gson
import com.torlanix.R
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.module.promotion.ui.v1.PromoteActivityDetailFragmentV2
import com.torlanix.module.promotion.ui.v3.detailpage.DiscountInfoFragment
import com.torlanix.module.promotion.ui.v3.detailpage.RewardPointFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The promotion pages, opened by the navigator calls the program uses (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class PromotionScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun openStarted(): FragmentActivity {
        // nextStartedActivity consumes the intent, so each call takes the next start recorded for
        // the application, in order.
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return (Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity).also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Only PromotionEngineType varies; RuleList is empty and the strings are blank, which the
     * discount check below relies on.
     */
    private fun detail(type: String) = Gson().fromJson(
        """{"PromotionId":5,"Name":"Spring sale","Description":"All shoes","DiscountDescription":"","Rule":"","PromotionEngineType":"$type",
           "NoteList":[],"RuleList":[],"CategoryList":[],"PromotionEngineMemberTierList":[],"PromotionImageUrl":"","PromotionTopLabel":""}""",
        PromotionEngineDetailData::class.java
    )

    @Test
    fun loadedRewardPromotionShowsItsNameAndRulesAndItsDetailLinkOpensTheRewardInfo() {
        ActivityNavigator.openPromotionEngine(app, 5, false)
        val page = openStarted()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<PromoteDetailFragment>().single()
        // The engine's answer as PromoteDetailPresenter binds it.
        val data = Gson().fromJson(
            """{"PromotionId":5,"Name":"Stamp rally","Description":"","DiscountDescription":"","Rule":"","PromotionEngineType":"RewardReachPriceWithPoint",
               "IsRegular":true,"NoteList":[],"RuleList":["1 point per NT${'$'}100"],"CategoryList":[],"PromotionEngineMemberTierList":[],
               "PromotionImageUrl":"","PromotionTopLabel":""}""", PromotionEngineDetailData::class.java)
        // The engine kind derived from the answer's type string goes into the presenter before the
        // detail itself is bound.
        fragment.mPresenter.engineTypeData.value = PromotionEngineKind.fromPromotionEngineType(data.PromotionEngineType)
        fragment.mPresenter.bindDetail(data)
        // Idling runs whatever the binding posted to the main looper before any view is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.strings_promote_reward_points_activity_title),
            (page as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title.toString())
        assertEquals("Stamp rally", page.findViewById<TextView>(R.id.promotion_engine_title).text.toString())
        // Only non-empty is checked, not the exact text made from the single RuleList entry.
        assertTrue(page.findViewById<TextView>(R.id.promotion_engine_rules).text.isNotEmpty())
        page.findViewById<View>(R.id.promotion_engine_detail).performClick()
        // The detail link starts another activity; its single fragment must be the reward-point
        // info page, showing the same name.
        val info = openStarted().supportFragmentManager.fragments.single() as RewardPointFragment
        assertEquals("Stamp rally", info.requireView().findViewById<TextView>(R.id.promotion_engine_detail_title).text.toString())
    }

    @Test
    fun detailInfoShowsTheDiscountOrRewardPointPageByTheEngineType() {
        // The navigator passes the detail object itself along with the id.
        ActivityNavigator.openPromotionV3DetailInfoPage(app, 5, detail("DiscountReachPriceWithRate"), false)
        val discount = openStarted()
        val shown = discount.supportFragmentManager.fragments.single() as DiscountInfoFragment
        assertEquals("Spring sale", shown.requireView().findViewById<TextView>(R.id.promotion_engine_detail_title).text.toString())
        // The detail's RuleList is empty, and the discount info page leaves its rules view GONE.
        assertEquals(View.GONE, shown.requireView().findViewById<View>(R.id.promotion_engine_detail_rules).visibility)

        ActivityNavigator.openPromotionV3DetailInfoPage(app, 5, detail("RewardReachPriceWithPoint"), false)
        // The same id with the reward engine type gives RewardPointFragment instead, so only the
        // type differs between the two starts.
        assertTrue(openStarted().supportFragmentManager.fragments.single() is RewardPointFragment)
    }

    @Test
    fun olderPromotionPageOpensInTheContentHolderWithAnEmptyListWithoutTheServer() {
        ActivityNavigator.openPromotion(app, 5, false)
        val holder = openStarted()
        // single with a predicate tolerates other fragments in the holder but fails on zero or two
        // detail fragments.
        val fragment = holder.supportFragmentManager.fragments.single { it is PromoteActivityDetailFragmentV2 }
        // The id 5 given to the navigator arrives in the fragment's arguments under promotionId.
        assertEquals(5, fragment.requireArguments().getInt("promotionId"))
        val list = holder.findViewById<RecyclerView>(R.id.promotion_list)
        assertTrue(list.isShown)
        // No server answer reaches the adapter, so it has no rows, not even a header.
        assertEquals(0, (fragment as PromoteActivityDetailFragmentV2).adapter.itemCount)
    }
}
