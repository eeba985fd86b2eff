package com.torlanix.ixrorix

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.gh.NavigationHelper
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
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

    @Test
    fun theBoardListOpensAndAFailedLoadEndsItsRefreshWithNoItems() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationHelper.createIxroRixList().launch(caller)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val board = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as IxroRixListFragment
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(screen.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).isRefreshing)
        assertEquals(0, board.recyclerView.adapter!!.itemCount)
    }
}
