package com.torlanix.navigationpage

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sidebar.SideBarItem

/**
 * The sidebar as a user opens it from the program's main screen: MainActivity's favourites tab, then the menu
 * button of that screen's toolbar; its rows come from the stand-in shop server (start it first).
 */
object SidebarFromMain {

    /** The sidebar of [main] (by default MainActivity as the welcome page opens it). */
    fun open(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()): Pair<NavigationPageActivity, NavigationPageFragment> {
        main.findViewById<ViewGroup>(R.id.bottom_navigation_view_item_container).getChildAt(1).performClick()
        val favourites = started(main)
        val toolbar = favourites.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val sidebar = started(favourites) as NavigationPageActivity
        val page = sidebar.supportFragmentManager.findFragmentById(R.id.content_frame) as NavigationPageFragment
        // The server's part (categories, activities, custom links) comes in after the fixed rows.
        assertTrue(TestShopServer.await { page.adapter.items.any { it is sidebar.CategoryItem } })
        return sidebar to page
    }

    /** Taps the first row [which] picks, as a user scrolls to it and taps it. */
    fun tap(page: NavigationPageFragment, which: (SideBarItem) -> Boolean) {
        // Rows that the server's answers add (the referee row) may come in a moment later.
        assertTrue(TestShopServer.await { page.adapter.items.indexOfFirst(which) >= 0 })
        var position: Int
        do {
            position = page.adapter.items.indexOfFirst(which)
            page.binding.recyclerView.scrollToPosition(position)
            TestShopServer.await(1) { false }
        } while (page.adapter.items.indexOfFirst(which) != position)
        page.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The screen [from] started last (an implicit intent goes to the activity the package manager resolves). */
    fun started(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity
        val target = intent.component?.className ?: from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target) as Class<Activity>
        return Robolectric.buildActivity(type, Intent(intent).setClassName(from, target)).setup().get()
    }
}
