/*
 * Opens the spending record through NavigationHelper.openConsumeRecord and checks its RecyclerView
 * rows. A store row with detail opens BrivanorOtherConsumeFragment with the other channels' rows,
 * and a holder rebound for a row without detail hides its arrow and starts nothing. The list is
 * measured and laid out by hand so its view holders exist.
 */
package com.torlanix.brivanor

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.NavigationHelper
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.brivanor.models.MemberConsumeInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The member's spending record, opened as the member zone's dashboard opens it (NavigationHelper.openConsumeRecord). */
@RunWith(RobolectricTestRunner::class)
class ConsumeRecordScreenTest {

    /**
     * Builds a MemberConsumeInfo row; the type picks how the adapter shows it, and hasDetail
     * defaults to false.
     */
    private fun row(type: String, title: String, value: String, hasDetail: Boolean = false) = MemberConsumeInfo().apply {
        this.type = type; this.title = title; this.value = value; this.hasDetail = hasDetail
    }

    @Test
    fun theRecordListsItsRowsAndAStoreRowWithDetailOpensTheOtherChannels() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Three rows: a store row with detail, a custom row and a footer. Only the first can open
        // the other channels.
        val rows = arrayListOf(row("store", "In stores ", "$100", hasDetail = true), row("custom", "Visits", "3"), row("footer", "Updated 2026/12/01", ""))
        val others = arrayListOf(row("location", "Store A ", "$60"))
        NavigationHelper.openConsumeRecord(caller, rows, others, "Spending")
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.member_custom_recyclerview)
        // A fixed 1080 by 1920 layout makes the list bind its rows; all three fit, so childCount
        // is 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.childCount)

        // The click starts a holder activity whose targetName names the fragment and whose
        // targetArguments carry the other rows, here one titled "Store A ".
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.custom_concume_relativelayout).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BrivanorOtherConsumeFragment::class.java.name, next.getStringExtra("targetName"))
        assertEquals(listOf("Store A "),
            next.getBundleExtra("targetArguments")!!.getParcelableArrayList<MemberConsumeInfo>("brivanor.other.comsume.data")!!.map { it.title })
    }

    @Test
    fun aStoreRowsHolderReusedForAnOnlineRowShowsNoArrowAndOpensNothing() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rows = arrayListOf(row("store", "In stores ", "$100", hasDetail = true), row("online", "Online ", "$40"))
        NavigationHelper.openConsumeRecord(caller, rows, arrayListOf(row("location", "Store A ", "$60")), "Spending")
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.member_custom_recyclerview)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The list recycles the store row's holder for the online row, as a scroll does.
        val holder = list.findViewHolderForAdapterPosition(0)!!
        // Binding position 1 (the online row without detail) into position 0's holder mimics
        // recycling. The arrow and the click handler must follow the new row, not the old one.
        list.adapter!!.bindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.brivanor_buydetail_arrow).visibility)
        holder.itemView.findViewById<View>(R.id.custom_concume_relativelayout).performClick()
        // A null next intent means the click started no activity.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
