/*
 * Robolectric test that follows the staff board across three screens reached from a sidebar link.
 * It reads each screen by flattening its window's view tree into the texts of shown TextViews
 * after a forced layout pass. Every step waits on TestShopServer.await, laying out again on each
 * poll so that items bound after a response appear. It then clicks through to the next screen,
 * whose activity comes from SidebarFromMain.started.
 */
package com.torlanix.ixrorix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.jalrirel.JalriRelFragment
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The staff board: the custom page's board module (the sidebar's "Tea week specials" link) shows the first staff works,
 * its footer opens the whole board, and a work opens its page with the products it shows; all from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StaffBoardScreenTest {

    /**
     * Pre-order flatten: the view first, then each child's whole subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is true only when the view and every ancestor are visible and attached, so texts
     * inside hidden parts of the tree are left out.
     */
    private fun shownTexts(root: View) = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Robolectric runs no layout itself, so this fixed 1080 by 5000 pass is what creates and
     * positions item views before they are read.
     */
    private fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 5000)
    }

    @Test
    fun theBoardModulesFooterOpensTheBoardAndAWorkOpensItsPageWithItsProducts() {
        TestShopServer.start()
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it.sideBarTitle == "Tea week specials" }
        val page = SidebarFromMain.started(sidebar)
        val root = page.window.decorView
        // The shown texts are passed as the message, so a failed wait prints what was on screen.
        assertTrue(shownTexts(root).toString(), TestShopServer.await { layOut(root); shownTexts(root).contains("All staff") })
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Amy Wang", "David Lee")))
        // The module shows only the first works, so a staff member the server lists later is
        // expected to be absent.
        assertTrue(!shownTexts(root).contains("Chris Huang"))

        // The footer opens the whole board.
        var footer: View? = views(root).first { it is TextView && it.text.toString() == "All staff" }
        // Climbs from the label to the nearest ancestor with a click listener, since the label
        // itself may not be clickable; if none exists footer becomes null and the !! fails.
        while (footer != null && !footer.hasOnClickListeners()) footer = footer.parent as? View
        footer!!.performClick()
        val boardScreen = SidebarFromMain.started(page) as ContentFragmentHolderActivity
        val board = boardScreen.supportFragmentManager.findFragmentById(R.id.content_frame) as IxroRixListFragment
        assertTrue(TestShopServer.await { board.recyclerView.adapter!!.itemCount == 4 })
        // Adapter position 1, not 0, is read as the first work, and its staff name is checked
        // below.
        val first = board.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Amy Wang", first.findViewById<TextView>(R.id.tv_ixrorix_item_staff_name).text.toString())

        // A work opens its page: the staff member and the products the work shows.
        first.findViewById<View>(R.id.staff_board_item_view).performClick()
        val workScreen = SidebarFromMain.started(boardScreen) as ContentFragmentHolderActivity
        assertTrue(workScreen.supportFragmentManager.findFragmentById(R.id.content_frame) is JalriRelFragment)
        val workRoot = workScreen.window.decorView
        // Lays out the work's window on each poll until both product names are shown.
        assertTrue(TestShopServer.await { layOut(workRoot); shownTexts(workRoot).containsAll(listOf("Oolong Tea 150g", "Ceramic Tea Cup")) })
        assertTrue(shownTexts(workRoot).contains("Amy Wang"))
    }
}
