/*
 * Runs member-facing screens end to end from MemberSession and the sidebar. Each test starts the
 * program or the member zone, opens a page through a sidebar row or a tap, builds the started
 * activity, and checks what it shows once the server's data has arrived. sidebarRow opens the
 * sidebar, taps the row that a predicate picks and returns the activity that tap started. pick
 * checks a language or currency option and returns the rebuilt main activity the app restarts
 * into. The notification test starts from a push message handed straight to the messaging service.
 */
package com.torlanix.settings

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import sidebar.SideBarItem
import com.google.firebase.messaging.RemoteMessage
import com.torlanix.MainActivity
import com.torlanix.MemberSession
import com.torlanix.MemberSession.started
import com.torlanix.MemberSession.texts
import com.torlanix.MemberSession.views
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.firebase.TorlaNixFirebaseListenerService
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.settings.licenses.LicensesFragment
import com.torlanix.notify.NotifyAnnounceFragment
import com.torlanix.notify.NotifyFragment
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import currency.CurrencySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notifications, the settings page with its notification switches, the language and currency pages and a push
 * message, from the program's start against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAndNotificationsTest {

    /**
     * Runs before each test, so every test's loads find the server's data.
     */
    @Before
    fun server() = TestShopServer.start()

    /** The sidebar's row [which] tapped: the screen it opens. */
    private fun sidebarRow(main: Activity, which: (SideBarItem) -> Boolean): FragmentActivity {
        // Destructures the sidebar activity and its page of rows from SidebarFromMain.open.
        val (sidebar, page) = SidebarFromMain.open(main as MainActivity)
        SidebarFromMain.tap(page, which)
        // The cast fails if the row started something other than a FragmentActivity.
        return started(sidebar) as FragmentActivity
    }

    @Test
    fun theMembersMessagesListTheShopsNewsAndTheirOwn() {
        // Logs in as a member; the returned member zone holds the dashboard list.
        val zone = MemberSession.memberZone("0912345678", "tea-2026")
        val list = zone.findViewById<RecyclerView>(R.id.brivanor_recyclerview)
        // Waits until row 1 has a view holder. While it has none, the right side scrolls to it;
        // since also returns the list, which never equals null, that side yields false.
        assertTrue(TestShopServer.await { list.findViewHolderForAdapterPosition(1) != null || list.also { it.scrollToPosition(1) } == null })
        // Taps the notify text inside row 1, not the row itself.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.brivanor_dashboard_notify_text).performClick()
        val screen = started(zone) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<NotifyTabFragment>().single()
        // Three tabs appear once the data loads: two message lists and the announcement.
        assertTrue(TestShopServer.await { page.tabLayout.tabCount == 3 })
        // The shop's messages in one list, only Amy's own in the other (Ben's stays his), whichever list was added first.
        val lists = { page.childFragmentManager.fragments.filterIsInstance<NotifyFragment>().map { list -> list.messages.map { it.Title } }.toSet() }
        // The first argument makes a failure print the lists last seen.
        assertTrue(lists().toString(), TestShopServer.await {
            lists() == setOf(listOf("Tea week is here", "Free shipping weekend"), listOf("Happy birthday, Amy"))
        })
        // The third tab: the shop's note from its introduction.
        val note = page.childFragmentManager.fragments.filterIsInstance<NotifyAnnounceFragment>().single()
        assertEquals("A small shop of tea, cups and snacks.", note.announcementView.text.toString())
    }

    @Test
    fun aPushSwitchTurnedOffStaysOffOnTheServer() {
        val main = MemberSession.startProgram()
        // Rows are picked by the fragment class their item navigates to; var because the page is
        // opened again after a restart.
        var settings = sidebarRow(main) { it.navigateName == SettingsFragment::class.java.name }
        // Finds the order notification row. It scrolls to each position, waits briefly for that
        // holder, and keeps the first row whose text views include the order title.
        val orders = { screen: Activity ->
            assertTrue(TestShopServer.await { screen.findViewById<RecyclerView>(R.id.settings_recyclerview) != null })
            val rows = screen.findViewById<RecyclerView>(R.id.settings_recyclerview)
            (0 until rows.adapter!!.itemCount).map { rows.scrollToPosition(it); TestShopServer.await(1) { rows.findViewHolderForAdapterPosition(it) != null }; rows.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { row -> views(row).any { (it as? TextView)?.text?.toString() == screen.getString(R.string.setting_trades_order_title) } }
        }
        // The switch starts checked, per the server's stored setting.
        assertTrue(TestShopServer.await { orders(settings).findViewById<android.widget.CheckBox>(R.id.setting_item_checkbox).isChecked })
        // This row click is the tap that turns the order switch off.
        orders(settings).performClick()
        // The condition never holds, so this call only lets time pass for the change to reach the
        // server.
        TestShopServer.await(1) { false }

        // The page opened again (the program started again) shows the server's switches.
        settings = sidebarRow(MemberSession.startProgram()) { it.navigateName == SettingsFragment::class.java.name }
        // Again a condition that never holds, giving the fresh page time to load the server's
        // switches.
        TestShopServer.await(2) { false }
        // Still off in a page built after a fresh program start, so the value came back from the
        // server.
        assertFalse(orders(settings).findViewById<android.widget.CheckBox>(R.id.setting_item_checkbox).isChecked)
    }

    @Test
    fun theSettingsThirdPartySoftwareRowOpensTheLicences() {
        val settings = sidebarRow(MemberSession.startProgram()) { it.navigateName == SettingsFragment::class.java.name }
        // The last row, once the list is built.
        val notice = settings.getString(R.string.setting_3rd_party_sorfware_notice)
        // Returns the last row only when it is bound and shows the notice text; otherwise null, so
        // await retries while the list is still built or bound.
        val row = {
            settings.findViewById<RecyclerView>(R.id.settings_recyclerview)?.let { rows ->
                val last = rows.adapter!!.itemCount - 1
                // Scrolling to the last position lets that row get a view holder.
                rows.scrollToPosition(last)
                rows.findViewHolderForAdapterPosition(last)?.itemView?.takeIf { views(it).any { v -> (v as? TextView)?.text?.toString() == notice } }
            }
        }
        assertTrue(TestShopServer.await { row() != null })
        row()!!.performClick()
        // The licences page is the single LicensesFragment in the started activity.
        val page = (started(settings) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LicensesFragment>().single()
        assertTrue(page.licenseTextView.isShown)
        assertTrue(page.licenseTextView.text.startsWith("Open source software used in this app"))
    }

    /** Picks the option tagged [code] on the language or currency page: the app starts its main screen again. */
    private fun pick(page: FragmentActivity, group: Int, code: String): MainActivity {
        // The radio group fills in only after the page loads its options; a missing group or zero
        // children means not yet.
        assertTrue(TestShopServer.await { page.findViewById<RadioGroup>(group)?.childCount ?: 0 > 0 })
        // Options are matched by their tag, a code such as en-US or USD, not by their label.
        val option = page.findViewById<RadioGroup>(group).let { g -> (0 until g.childCount).map { g.getChildAt(it) as RadioButton }.first { it.tag == code } }
        // Checking the option is enough: the app then records a MainActivity start on the
        // application.
        option.isChecked = true
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // Builds the restarted main screen from the recorded Intent.
        return Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
    }

    @Test
    fun anotherLanguageIsTheAppsLanguageAfterItsMainScreenStartsAgain() {
        val main = MemberSession.startProgram()
        val settings = CurrencySettings(main)
        // The language before the change.
        assertEquals("zh-TW", settings.getCurrentLanguage())
        val page = sidebarRow(main) { it.navigateName == SwitchLangFragment::class.java.name }
        // Both language labels are listed, in this order.
        assertEquals(listOf("繁體中文", "English"), texts(page).filter { it == "繁體中文" || it == "English" })
        val again = pick(page, R.id.switch_lang_radio_group, "en-US")
        assertEquals("en-US", settings.getCurrentLanguage())
        // The new activity's configuration carries the language part of en-US.
        assertEquals("en", again.resources.configuration.locales[0].language)
    }

    @Test
    fun pricesAreShownInTheCurrencyPicked() {
        val main = MemberSession.startProgram()
        // Waits, with a longer limit, for a price in the shop's own currency before switching.
        assertTrue(TestShopServer.await(30) { texts(main).any { it.contains("NT$300") } })
        val page = sidebarRow(main) { it.navigateName == SwitchCurrencyFragment::class.java.name }
        val again = pick(page, R.id.switch_currency_radio_group, "USD")
        // Pineapple Cake, NT$300 at the server's rate of 0.031.
        assertTrue(TestShopServer.await(30) { texts(again).any { it.contains("US$9.30") } })
    }

    @Test
    fun theCurrencyAndLanguagePagesCloseIconGoesBack() {
        val main = MemberSession.startProgram()
        for (name in listOf(SwitchCurrencyFragment::class.java.name, SwitchLangFragment::class.java.name)) {
            val page = sidebarRow(main) { it.navigateName == name }
            val toolbar = page.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            // The close icon is the toolbar's first ImageButton; clicking it should finish the
            // page.
            views(toolbar).first { it is android.widget.ImageButton }.performClick()
            // The fragment class name as message tells which page failed.
            assertTrue(name, page.isFinishing)
        }
    }

    @Test
    fun aPushMessageShowsItsNotificationAndItsTapOpensTheProductItNames() {
        val app = RuntimeEnvironment.getApplication()
        // Creates the messaging service and calls onMessageReceived directly, as a push delivery
        // would.
        val service = Robolectric.buildService(TorlaNixFirebaseListenerService::class.java).create().get()
        // RemoteMessage wraps a plain bundle here; "t" carries the title and "message" the body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("t", "Tea week is here"); putString("message", "10% off all oolong this week.")
            // The page is named by its code ("p": a sale page, NotifyMessageParser), the product by its id.
            putString("o", "p"); putString("c", "101")
        }))
        // Exactly one notification must be posted; single() throws otherwise.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("10% off all oolong this week.", shadowOf(notification).contentText.toString())

        // The tap: the welcome page, then the main screen, then the product the message names.
        val welcome = shadowOf(notification.contentIntent).savedIntent
        // The content intent's saved Intent opens the welcome page, which then starts the main
        // screen.
        val main = started(Robolectric.buildActivity(com.torlanix.WelcomePageActivity::class.java, welcome).setup().get())
        // The main screen then starts the product page the message names.
        val product = started(main)
        assertTrue(TestShopServer.await(20) { texts(product).any { it.contains("Oolong Tea 150g") } })
    }
}
