/*
 * Robolectric tests of the notifications page. Each test launches it through
 * NavigationHelper.createNotifyTab's navigation action from a bare activity, then builds the
 * ContentFragmentHolderActivity that the action started. Messages are not fetched. Two tests pass
 * them straight to NotifyTabsCallback.onNext as a NotifyWrapper parsed by Gson. They then measure
 * and lay out the list by hand so that row views exist, tap the first row, and check the activity
 * that was started, if any. The third test checks that opening the page clears the stored
 * new-message flag and shows a progress bar with no tabs.
 */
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
import android.widget.TextView
import app.notify.NotifyTabsCallback
import com.google.gson.Gson
import com.torlanix.data.model.NotifyMessage
import com.torlanix.data.model.shopinfo.ShopIntroduction
import android.webkit.WebView
import com.torlanix.R
import com.torlanix.web.MyTradesOrderDetailFragment
import com.torlanix.web.WebViewContentActivity

/** The notifications page as the member menu opens it (NavigationHelper.createNotifyTab), with no shop server. */
@RunWith(RobolectricTestRunner::class)
class NotifyScreenTest {

    /**
     * single() fails the test unless the holder contains exactly one NotifyTabFragment.
     */
    private fun openOnMemberTab(): NotifyTabFragment {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        (NavigationHelper.createNotifyTab(NotifyTab.MemberMessage) as ContentFragmentNavigationAction).launch(caller)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
    }

    /** A tap on a listed order message opens what the router module routes it to: the order's detail page. */
    @Test
    fun tappedOrderMessageOpensTheOrderDetailPage() {
        val page = openOnMemberTab()
        val order = Gson().fromJson("""{"Title":"Order shipped","Content":"On its way","Type":"TradesOrderDetail",
            "TargetType":"TradesOrderDetail","CustomField1":"T1,S1,3","DateTime":{"time":"1700000000000"}}""", NotifyMessage::class.java)
        // The wrapper needs a shop introduction alongside the messages; an empty note is enough.
        val intro = Gson().fromJson("""{"ShopIntroduceEntity":{"ShopNote":""}}""", ShopIntroduction::class.java)
        NotifyTabsCallback(page).onNext(NotifyWrapper(intro, arrayListOf(order)))
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the second NotifyFragment among the child fragments; the tapped message is at
        // position 0 of its list.
        val list = page.childFragmentManager.fragments.filterIsInstance<NotifyFragment>()[1].recyclerView
        // The list has no laid-out children until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(WebViewContentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(WebViewContentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(detail is MyTradesOrderDetailFragment)
        val webView = detail!!.requireView().findViewById<WebView>(R.id.webview_wv)
        // The comma-separated parts of CustomField1, "T1,S1,3", become tid, sid and seq in that
        // order.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("/TradesOrder/tradesOrderDetail?tid=T1&sid=S1&seq=3"))
    }

    /** A tap on a listed category message that names no category opens nothing, and the list stays. */
    @Test
    fun tappedCategoryMessageWithoutACategoryOpensNothing() {
        val page = openOnMemberTab()
        // The message names an empty category (CustomField1 is empty).
        val category = Gson().fromJson("""{"Title":"New teas","Content":"Just in","Type":"ShopSalePageCategory",
            "TargetType":"ShopSalePageCategory","CustomField1":"","DateTime":{"time":"1700000000000"}}""", NotifyMessage::class.java)
        val intro = Gson().fromJson("""{"ShopIntroduceEntity":{"ShopNote":""}}""", ShopIntroduction::class.java)
        NotifyTabsCallback(page).onNext(NotifyWrapper(intro, arrayListOf(category)))
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.childFragmentManager.fragments.filterIsInstance<NotifyFragment>()[1].recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling lets any navigation the tap posted run before the check below.
        shadowOf(Looper.getMainLooper()).idle()

        // Null means no activity was started from the host.
        assertEquals(null, shadowOf(page.requireActivity()).nextStartedActivity)
        assertTrue(page.isResumed)
    }

    @Test
    fun memberMessagesOpenTheNotificationsOnTheMemberTabAndClearTheNewMark() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.torlanix.notify.message", 0)
        // The flag is set to true first, so the check below shows that the page wrote false.
        prefs.edit().putBoolean("com.torlanix.notifymessage.has.new.notify.message", true).commit()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        (NavigationHelper.createNotifyTab(NotifyTab.MemberMessage) as ContentFragmentNavigationAction).launch(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
        assertEquals(NotifyTab.MemberMessage, page.currentTab)
        // The default of true means that a missing key would also fail this check; only a stored
        // false passes.
        assertFalse(prefs.getBoolean("com.torlanix.notifymessage.has.new.notify.message", true))
        // The tabs come from the server: none yet, the page shows its progress.
        assertTrue(page.tabLayout.isShown)
        // No server answers, so no tab has been added yet.
        assertEquals(0, page.tabLayout.tabCount)
        assertEquals(View.VISIBLE, page.progressBar.visibility)
    }
}
