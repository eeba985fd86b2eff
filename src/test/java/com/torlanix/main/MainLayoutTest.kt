/*
 * Checks on a 411x891dp xxhdpi screen that MainActivity stacks its toolbar, content frame and
 * bottom bar edge to edge from the window's top to its bottom, and that each tab in the bar shows
 * a label inside the bar. The two helpers flatten a view tree and measure a view in window
 * coordinates. The test starts the shop server before building the activity, then idles the main
 * looper before it measures anything.
 */
package com.torlanix.main

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.navbar.BottomBarIconView
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity at a phone's size: toolbar at the top, the shop page's frame in the middle, the tab bar at the bottom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainLayoutTest {

    /**
     * Lists the view and then all its descendants, depth first, parent before children; a view
     * that is not a ViewGroup yields only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * getLocationInWindow fills the view's left and top; the laid-out size gives the rest, so a
     * view at (0, 63) sized 1233x168 becomes Rect(0, 63, 1233, 231).
     */
    private fun rect(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun toolbarContentAndTabBarShareTheWindowAndEveryTabShowsItsLabelInTheBar() {
        TestShopServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the queued main-thread work, such as posted layout passes, so the positions read
        // below are final.
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.findViewById<ViewGroup>(R.id.activity_main_root_view)
        val toolbarView = main.findViewById<Toolbar>(R.id.activity_main_toolbar)
        val toolbar = rect(toolbarView)
        val content = rect(main.findViewById(R.id.content_frame))
        val bar = rect(main.findViewById(R.id.bottom_navigation_view))
        val window = rect(root)

        // These equalities together mean no gap or overlap between the window's top, the toolbar,
        // the content, the bar and the window's bottom.
        assertEquals(window.top, toolbar.top)
        assertTrue(toolbar.height() > 0 && content.height() > 0)
        assertEquals(toolbar.bottom, content.top)
        assertEquals(content.bottom, bar.top)
        assertEquals(window.bottom, bar.bottom)
        // The bar must be exactly the dimension resource's height, not stretched to fill leftover
        // space.
        assertEquals(main.resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height), bar.height())
        assertFalse(Rect.intersects(toolbar, bar))

        // single fails if no TextView, or more than one, carries the toolbar's title.
        val title = all(toolbarView).filterIsInstance<TextView>().single { it.text.toString() == toolbarView.title.toString() }
        assertTrue(title.width > 0 && title.height > 0)

        val tabs = all(main.findViewById(R.id.bottom_navigation_view)).filterIsInstance<BottomBarIconView>()
        // Exactly five tab icon views are expected.
        assertEquals(5, tabs.size)
        for (tab in tabs) {
            val label = tab.getIconNameView()
            assertTrue(label.text.isNotEmpty() && label.isShown)
            // contains needs the whole label rectangle inside the bar, so a label clipped at the
            // bar's edge fails.
            assertTrue(rect(label).height() > 0 && bar.contains(rect(label)))
            assertTrue(bar.contains(rect(tab.getDefaultIconView())))
        }
    }
}
