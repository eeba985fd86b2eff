package com.torlanix.ixrorix

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.gh.NavigationHelper
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.jalrirel.JalriRelFragment
import ixrorix.IxroRixHolderData
import ixrorix.IxroRixListItem
import ixrorix.IxroRixListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The staff board list, opened as a CMS page's "more" opens it (NavigationHelper.createIxroRixList). */
@RunWith(RobolectricTestRunner::class)
class StaffBoardScreenTest {

    /** Opens the board as a CMS page's "more" does and waits until its load (no server) has failed. */
    private fun openBoard(): Pair<ContentFragmentHolderActivity, IxroRixListFragment> {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationHelper.createIxroRixList().launch(caller)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val board = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as IxroRixListFragment
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return screen to board
    }

    @Test
    fun theBoardListOpensAndAFailedLoadEndsItsRefreshWithNoItems() {
        val (screen, board) = openBoard()
        assertFalse(screen.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).isRefreshing)
        assertEquals(0, board.recyclerView.adapter!!.itemCount)
    }

    /** A loaded board (as the view model publishes the list API's answer) lists each staff work; a tap opens its page. */
    @Test
    fun aLoadedBoardListsTheStaffWorksAndATapOpensTheWork() {
        val (screen, board) = openBoard()
        // The board's view model is the activity's.
        ViewModelProvider(screen).get(IxroRixListViewModel::class.java).boardLiveData.value = IxroRixHolderData(mutableListOf(IxroRixListItem.CountHeaderView("1"),
            IxroRixListItem.IxroRixItemView(CmsIxroRixItem("77", "5", "Amy", "Torlanix", "160 cm", "https://localhost/amy.png"))))
        shadowOf(Looper.getMainLooper()).idle()

        val row = board.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Amy", row.findViewById<TextView>(R.id.tv_ixrorix_item_staff_name).text.toString())
        row.findViewById<View>(R.id.staff_board_item_view).performClick()
        val work = shadowOf(screen).nextStartedActivity
        assertEquals(JalriRelFragment::class.java.name, work.getStringExtra("targetName"))
        assertEquals("77", work.getBundleExtra("targetArguments")!!.getString("com.torlanix.extra.workId"))
    }
}
