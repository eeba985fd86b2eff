/*
 * Drives the location reward point pages under Robolectric. A parsed push message goes through
 * DeepLinkRouter and opens RewardPointTabFragment inside ContentFragmentHolderActivity, and the
 * tests then read the views its child tabs build. No answer is fetched from a server: loaded
 * builds the member and activity data with Gson and pushes it into every child fragment that
 * listens for it, and the list test sets its view model's LiveData directly. Member tests run
 * inside asMember, which holds the auth cookie in shared preferences only for the block. Every
 * move to a new page goes through openStarted, and idle runs after each step so posted work
 * settles before views are read.
 */
package com.torlanix.reward

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.aldalor.SharedPreferenceStore
import app.cache.gh.NotifyMessageParser
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import com.google.gson.Gson
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointRoot
import com.torlanix.reward.giftdetail.RewardGiftDetailFragment
import com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment
import com.torlanix.reward.mypoint.RewardMyPointFragment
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
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import presenters.AppContextHolder

/**
 * The location reward point pages: the tab page as its push ("lrp", RewardPointTabNotifyDeterminer) opens it, its
 * two tabs given the loaded activity as RewardPointTabFragment.onLoad hands it on, the pages their buttons open, and
 * the member zone's list of activities whose rows open them (the manifest's NyApp).
 */
@RunWith(RobolectricTestRunner::class)
class RewardPointScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper ten times with a 50 ms sleep after each, about half a second in all,
     * so work that other threads post back to the main thread runs before the test reads the
     * views.
     */
    private fun idle() {
        for (wait in 1..10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private fun asMember(block: () -> Unit) {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        // commit() writes synchronously, so the cookie is already in place when the block's first
        // page checks the session.
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        // The removal sits in finally so a failing assertion inside the block still leaves the
        // next test signed out.
        try { block() } finally { session.edit().remove("com.torlanix.cookie.auth").commit() }
    }

    /** Runs the next started intent (from [caller] or the app) and returns the page's fragment of [type]. */
    private fun <T : Fragment> openStarted(caller: Activity, type: Class<T>): T {
        // The intent may have been started through the application context rather than the caller,
        // so the app's queue is the fallback when the caller has none.
        val intent = shadowOf(caller).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)
        // setup() takes the holder through create, start and resume, so its fragment has a view by
        // the time idle() returns.
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        idle()
        // single() throws unless exactly one fragment of the type is attached, which also checks
        // that the page holds no duplicate.
        return page.supportFragmentManager.fragments.filterIsInstance(type).single()
    }

    private fun pushOpens(activityId: String): RewardPointTabFragment {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The "o" key picks the push's kind and "c" carries the activity id as a string; the tab
        // page later reads it back as the int argument "activityId".
        val message = NotifyMessageParser.parseNotifyMessage(Bundle().apply { putString("o", "lrp"); putString("c", activityId) })
        (ModuleHolder.module as DeepLinkRouter).toRouteFromMessage(message)!!.execute(caller)
        // The route starts the holder activity from the caller, so openStarted finds the intent in
        // the caller's queue.
        return openStarted(caller, RewardPointTabFragment::class.java)
    }

    /** The server's answers (member points, activity detail) as the fetches' parsers produce them. */
    private fun loaded(tabs: RewardPointTabFragment, memberPoints: Int, vararg giftPoints: Int) {
        val gson = Gson()
        val member = gson.fromJson("""{"MemberId":1,"RewardPointId":42,"MemberRewardPoint":$memberPoints}""", MemberRewardPointDatum::class.java)
        // Each gift point becomes one gift with a 1-based Id. For example, loaded(tabs, 12, 5, 10)
        // yields "Gift 5" with barcode "G5" and "Gift 10" with barcode "G10", in the given order.
        val gifts = giftPoints.mapIndexed { i, point ->
            """{"Id":${i + 1},"Name":"Gift $point","ImageUrl":"//img.example/g$point.png","Point":$point,"BarCode":"G$point","BarCodeTypeDef":"CODE_128"}"""
        }.joinToString(",")
        val detail = gson.fromJson("""{"Id":42,"Name":"Stamp card","Description":"Collect stamps","Note":"One a day",
            "StartDate":{"time":"1767225600000"},"EndDate":{"time":"1782864000000"},
            "ExchangeStartDate":{"time":"1767225600000"},"ExchangeEndDate":{"time":"1785542400000"},
            "RewardPointGiftList":[$gifts],"RewardPointStoreList":[{"LocationId":1,"LocationName":"Main St"},{"LocationId":2,"LocationName":"Harbour"}]}""",
            RewardPointDetailDatum::class.java)
        // Every child tab that implements RewardPointSelectListener gets the same member and
        // detail, just as the loaded activity would be handed to both tabs.
        tabs.childFragmentManager.fragments.filterIsInstance<RewardPointTabFragment.RewardPointSelectListener>()
            .forEach { it.onRewardPointSelected(member, detail) }
        idle()
    }

    @Test
    fun rewardPointPushSendsAGuestToLogin() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val message = NotifyMessageParser.parseNotifyMessage(Bundle().apply { putString("o", "lrp"); putString("c", "42") })
        (ModuleHolder.module as DeepLinkRouter).toRouteFromMessage(message)!!.execute(caller)
        var next = shadowOf(caller).nextStartedActivity
        // A guest may first land on a holder page that redirects to login; building that page lets
        // it start the login screen through the app.
        if (!next.component!!.className.endsWith("LoginMainActivity")) {
            Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup()
            idle()
            next = shadowOf(app).nextStartedActivity
        }
        // The class name is the assertion message, so a failure shows which screen opened instead.
        assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
    }

    @Test
    fun rewardPointPushOpensTheActivitysTwoTabsForAMember() = asMember {
        val tabs = pushOpens("42")
        // The string "42" from the push arrives as an int argument.
        assertEquals(42, tabs.requireArguments().getInt("activityId"))
        assertEquals(2, tabs.pagerAdapter.count)
        assertEquals(listOf(app.getString(R.string.reward_mypoint), app.getString(R.string.reward_giftdetail)),
            (0..1).map { tabs.pagerAdapter.getPageTitle(it).toString() })
        assertTrue(tabs.childFragmentManager.fragments.any { it is RewardMyPointFragment })
    }

    @Test
    fun myPointTabFillsACellPerPointAndOffersTheGiftsWhenThePointsReachTheFirstGift() = asMember {
        val tabs = pushOpens("42")
        loaded(tabs, 12, 5, 10)
        val myPoint = tabs.childFragmentManager.fragments.filterIsInstance<RewardMyPointFragment>().single()
        val view = myPoint.requireView()
        // The dates row, one cell for each point up to max(12 held, 10 for the last gift), the balance row.
        assertEquals(1 + 12 + 1, view.findViewById<RecyclerView>(R.id.mypoint_recyclerview).adapter!!.itemCount)
        assertEquals(app.getString(R.string.reward_bottom_text), view.findViewById<TextView>(R.id.bottom_text).text.toString())
        val button = view.findViewById<View>(R.id.reward_bottom_button_layout)
        // 12 points reach the first gift's 5, so the button to the gift list is enabled.
        assertTrue(button.isClickable)
        button.performClick()
        val list = openStarted(tabs.requireActivity(), RewardPointGiftListFragment::class.java)
        // The gift list receives the member's point count, here 12, as its argument.
        assertEquals(12, list.requireArguments().getInt("reward.point.gift.list.mypoint"))
    }

    @Test
    fun myPointTabTellsHowManyPointsAreMissingAndKeepsTheButtonShut() = asMember {
        val tabs = pushOpens("42")
        loaded(tabs, 15, 20)
        val view = tabs.childFragmentManager.fragments.filterIsInstance<RewardMyPointFragment>().single().requireView()
        // With 15 points and a single 20-point gift, 20 − 15 = 5 points are missing, and that
        // count fills the not-enough text.
        assertEquals(app.getString(R.string.reward_bottom_text_notenough).format(5), view.findViewById<TextView>(R.id.bottom_text).text.toString())
        // Below the first gift's cost the button stays unclickable, so no gift list can be opened.
        assertFalse(view.findViewById<View>(R.id.reward_bottom_button_layout).isClickable)
    }

    @Test
    fun giftTabListsTheActivityAndItsGiftsShowsTheStoresAndOpensTheExchangeOfAGift() = asMember {
        val tabs = pushOpens("42")
        loaded(tabs, 12, 5, 20)
        val gifts = tabs.childFragmentManager.fragments.filterIsInstance<RewardGiftDetailFragment>().single()
        val list = gifts.requireView().findViewById<RecyclerView>(R.id.reward_detail_recyclerview)
        // One header row for the activity plus one row per gift: 1 + 2 = 3.
        assertEquals(3, list.adapter!!.itemCount)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Stamp card", header.findViewById<TextView>(R.id.reward_activity_name).text.toString())

        header.findViewById<View>(R.id.reward_store_list).performClick()
        val stores = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The stores dialog lists the location names one per line, in the order of
        // RewardPointStoreList.
        assertEquals("Main St\nHarbour", stores.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The 20-point gift can't be had with 12 points; the 5-point one opens its exchange page.
        val locked = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(app.getString(R.string.reward_not_exchange_lint_text), locked.findViewById<TextView>(R.id.reward_can_exchange_text).text.toString())
        // Row 1 is the 5-point gift, which 12 points can afford.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.reward_can_exchange_text).performClick()
        val exchange = openStarted(gifts.requireActivity(), LocationWizardRewardPointFragment::class.java)
        val page = exchange.requireView()
        assertEquals("Gift 5", page.findViewById<TextView>(R.id.reward_location_gift_name).text.toString())
        // The gift's barcode, drawn by BarCodeTask and handed over by its event.
        assertEquals("G5", page.findViewById<TextView>(R.id.rewarde_barcodetxt).text.toString())
        // The barcode layout is visible only once the barcode text has arrived.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.reward_barcode_layout).visibility)

        // "Exchanged": the page closes and the activity's point page opens again.
        page.findViewById<View>(R.id.reward_exchange_for_check).performClick()
        // Confirming the exchange finishes the exchange page's activity.
        assertTrue(exchange.requireActivity().isFinishing)
        // The follow-up intent comes from the finishing exchange activity and opens another holder
        // page, the activity's point page.
        val again = shadowOf(exchange.requireActivity()).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, again.component!!.className)
    }
    @Test
    fun memberZoneRewardPointItemListsTheActivitiesAndARowOpensThatActivitysPointPage() = asMember {
        // As BrivaNorFragmentV2 opens it for the member menu's reward point item.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An empty extras Bundle is launched, as the member menu does.
        ContentFragmentNavigationAction.create(RewardPointListFragment::class.java).apply { extras = Bundle() }.launch(caller)
        val list = openStarted(caller, RewardPointListFragment::class.java)
        val answer = Gson().fromJson("""{"ReturnCode":"API0001","Message":"","Data":{"RewardPointList":[
            {"Id":42,"Name":"Stamp card","ImageUrl":"//img.example/a.png","StartDate":{"time":"1767225600000"},"EndDate":{"time":"1782864000000"},
             "ExchangeStartDate":{"time":"1767225600000"},"ExchangeEndDate":{"time":"1785542400000"}},
            {"Id":7,"Name":"Summer points","ImageUrl":"//img.example/b.png","StartDate":{"time":"1767225600000"},"EndDate":{"time":"1782864000000"},
             "ExchangeStartDate":{"time":"1767225600000"},"ExchangeEndDate":{"time":"1785542400000"}}]}}""", RewardPointRoot::class.java)
        // The rows come from the view model scoped to the list fragment, so setting its LiveData
        // fills the list without a fetch.
        ViewModelProvider(list)[RewardPointListViewModel::class.java].rewardPoints.value = answer.rewardPointListDatum.rewardPointLists
        idle()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.reward_recyclerview)
        assertEquals(2, rows.adapter!!.itemCount)
        val second = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Summer points", second.findViewById<TextView>(R.id.reward_activity_name).text.toString())
        // The empty view is hidden once the list has rows.
        assertEquals(View.GONE, list.requireView().findViewById<View>(R.id.rewardpointlistfragment_emptyview).visibility)

        second.performClick()
        val tabs = openStarted(list.requireActivity(), RewardPointTabFragment::class.java)
        // The tapped row's Id, 7, becomes the tab page's activityId, not the push id used
        // elsewhere.
        assertEquals(7, tabs.requireArguments().getInt("activityId"))
    }
}
