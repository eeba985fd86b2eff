/*
 * Runs the whole program against TestShopServer, from MemberSession.startProgram through the
 * bottom bar's favourites entry, to check what the history and back-in-stock tabs list. openTab
 * clicks that entry, waits for the tab layout and selects a tab, and titles lays out the window
 * and collects the visible texts of a list's rows. Every wait goes through TestShopServer.await,
 * which the tests use for loading that finishes later. The back-in-stock test writes straight into
 * the server's state map and later reads it back, so the server and the test share that map.
 */
package com.torlanix.trace.pager

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.route.args.CouponRouteFactory
import com.google.android.material.tabs.TabLayout
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.product.ProductPageActivity
import com.torlanix.trace.backinstock.BackInStockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router2.openProductPageById
import shopserver.ShopServer

/** The favourites tab's history and back-in-stock tabs, from the program's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FavouriteTabsJobsTest {

    /**
     * Runs before every test, since both tests start the program and read lists that the server's
     * answers fill.
     */
    @Before
    fun server() = TestShopServer.start()

    /** The bottom bar's favourites tab of [main], opened on its tab [index]. */
    private fun openTab(main: MainActivity, index: Int): FragmentActivity {
        // The bottom bar item is found by its content description, and MemberSession.started then
        // returns the activity that this click started.
        MemberSession.views(main.window.decorView).first { it.contentDescription == main.getString(R.string.content_des_bottom_navi_favorite) }.performClick()
        val screen = MemberSession.started(main) as FragmentActivity
        // Selecting a tab before all three exist would fail on a null tab, so the helper waits for
        // the count first.
        assertTrue(TestShopServer.await { screen.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 3 })
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        return screen
    }

    /** The titles [list] shows, in its order. */
    private fun titles(list: RecyclerView, screen: Activity): List<String> {
        screen.window.decorView.apply {
            // A fixed 1080 by 5000 measure and layout makes the RecyclerView create its row views,
            // and the tall height leaves room for every row.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 5000)
        }
        // Every view under every row child is walked, hidden views are dropped, and only TextViews
        // give text, so prices or labels in a row come back too.
        return (0 until list.childCount).flatMap { MemberSession.views(list.getChildAt(it)) }.filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }
    }

    @Test
    fun theHistoryTabListsTheViewedProductsLastViewedFirst() {
        val main = MemberSession.startProgram()
        for (id in listOf(101, 105)) {
            // as a list row opens a product (router2.ProductRoutes)
            CouponRouteFactory.instance.openProductPageById(id).navigate(main, null)
            val page = MemberSession.started(main) as ProductPageActivity
            // Each product page has to finish loading before the next one opens, so that both
            // views count.
            assertTrue(TestShopServer.await { page.salePageWrapper != null })
        }
        val screen = openTab(main, 1)
        var history: TelreMexHistoryFragment? = null
        // The fragment is searched again on each poll because it is only there once the pager
        // builds it, and singleOrNull holds out for exactly one with a view.
        assertTrue(TestShopServer.await { history = screen.supportFragmentManager.fragments.filterIsInstance<TelreMexHistoryFragment>().singleOrNull(); history?.view != null })
        val list = history!!.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(TestShopServer.await { list.adapter!!.itemCount == 2 })
        // Rows also carry other text, so only the two product titles are kept before their order
        // is compared.
        val shown = titles(list, screen).filter { it == "Oolong Tea 150g" || it == "Glass Teapot" }
        assertEquals(listOf("Glass Teapot", "Oolong Tea 150g"), shown)
    }

    @Test
    fun theBackInStockTabListsTheMembersAlertsAndItsDeleteCancelsOne() {
        // The member signs in before the program starts, so the back-in-stock tab loads that
        // member's alerts.
        MemberSession.memberZone("0912345678", "tea-2026")
        // The member waits for the sold-out Green Tea Gift Box (as the product page's alert leaves it in the server).
        val alerts = (System.getProperties()["shop-server"] as ShopServer).state.store("backInStock") { mutableMapOf<String, MutableSet<Long>>() }
        // The map is the server's own state, so the delete below shows up in it.
        alerts["1"] = mutableSetOf(1031L)
        val screen = openTab(MemberSession.startProgram(), 2)
        var tab: BackInStockFragment? = null
        assertTrue(TestShopServer.await { tab = screen.supportFragmentManager.fragments.filterIsInstance<BackInStockFragment>().singleOrNull(); tab?.view != null })
        // binding is non-null while the fragment's view exists, which the wait above made sure of.
        val list = tab!!.binding!!.recyclerView
        // the info header, then the alert's card
        assertTrue(TestShopServer.await { list.adapter!!.itemCount == 2 })
        // containsAll checks only that these texts are there, not their order or their row.
        assertTrue(titles(list, screen).containsAll(listOf("Green Tea Gift Box", "Box")))

        // Child 0 is the info header, so child 1 is the alert's card, whose delete button is
        // clicked.
        list.getChildAt(1).findViewById<View>(R.id.back_in_stock_card_delete).performClick()
        assertTrue(TestShopServer.await { list.adapter!!.itemCount == 1 })
        // After the delete, the server leaves the member's entry as an empty set rather than
        // removing the key.
        assertEquals(emptySet<Long>(), alerts["1"])
    }
}
