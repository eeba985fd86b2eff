/*
 * Covers choosing a referee store from the sidebar, with TestShopServer started before each test.
 * openStoreList opens the sidebar, taps the referee row, waits for the start that tap records,
 * builds the holder activity and waits for the two stores the server lists. The tests then pick a
 * store, switch the server's login rule, or filter the list.
 */
package com.torlanix.settings.referee

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.navigationpage.SidebarFromMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import sidebar.RefereeItem

/** The referee (the store that referred this device's user), chosen from the sidebar's referee row, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RefereeStoreListScreenTest {

    @Before
    fun server() = TestShopServer.start()

    /**
     * Returns the holder screen and its list fragment together, after both stores have loaded.
     */
    private fun openStoreList(): Pair<ContentFragmentHolderActivity, VelvoTiaListFragment> {
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it is RefereeItem }
        // No referee yet: the row opens the referee store list.
        assertTrue(TestShopServer.await { shadowOf(sidebar).peekNextStartedActivity() != null })
        val screen = SidebarFromMain.started(sidebar) as ContentFragmentHolderActivity
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as VelvoTiaListFragment
        assertTrue(TestShopServer.await { list.locations.size == 2 })
        return screen to list
    }

    @Test
    fun aStoreChosenAsRefereeIsNamedByTheRefereeRowAfterwards() {
        val (screen, list) = openStoreList()
        val stores = list.listView.adapter
        // Finds the store's index by name in the adapter's locations; the same index then selects
        // the list child.
        val taipei = (0 until stores.count).first { list.adapter.locations[it].Name == "Taipei Tea House" }
        // Clicks through the ListView, so its item click listener runs.
        list.listView.performItemClick(list.listView.getChildAt(taipei), taipei, 0)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A completed binding finishes the screen.
        assertTrue(TestShopServer.await { screen.isFinishing })
        assertEquals(screen.getString(R.string.referee_binding_succeed_title), ShadowToast.getTextOfLatestToast())

        // The sidebar's referee row now names the store.
        val (sidebar, rows) = SidebarFromMain.open()
        SidebarFromMain.tap(rows) { it is RefereeItem }
        // With a referee set, the row shows a dialog instead of opening the store list.
        assertTrue(TestShopServer.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        // The expected message is the formatted string with the store name and an empty second
        // argument.
        assertEquals(sidebar.getString(R.string.setting_referee_msg4, "Taipei Tea House", ""),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aGuestTappingTheRefereeRowIsAskedToLogInWhereTheShopsSettingSaysSo() {
        // Reaches the server object kept in the system properties and sets its sidebar data so the
        // referee row requires login.
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.data["sidebar"] as MutableMap<String, Any?>)["refereeRequireLogin"] = true
        // Starts the program without logging in, so the user is a guest.
        val (sidebar, rows) = SidebarFromMain.open(MemberSession.startProgram())
        SidebarFromMain.tap(rows) { it is RefereeItem }
        assertTrue(TestShopServer.await { shadowOf(sidebar).peekNextStartedActivity() != null })
        assertTrue(SidebarFromMain.started(sidebar) is LoginMainActivity)
    }

    @Test
    fun aSearchWithoutMatchShowsTheEmptyText() {
        val (screen, list) = openStoreList()
        // No store matches, so the empty text shows.
        list.filterReferees("kaohsiung")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.hide_Text).visibility)
        list.filterReferees("taipei")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hide_Text).visibility)
        // drop(1) skips the adapter's first location before the names are compared.
        assertEquals(listOf("Taipei Tea House"), list.adapter.locations.drop(1).map { it.Name })
    }
}
