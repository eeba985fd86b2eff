/*
 * Drives the member zone end to end against TestShopServer, which is started before each test.
 * MemberSession signs in and returns the zone; `started` follows the activity a click opened, and
 * `texts` and `views` read what a screen shows. TestShopServer.await polls a condition while
 * server replies arrive, and with a condition that is never true it just waits out its timeout.
 * The tests cover the member card, the tier and points pages, the dashboard, the saved member
 * data, a password change and the end of the server session.
 */
package com.torlanix.brivanor

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import java.util.UUID
import com.torlanix.base.work.KeepSessionAliveWorker
import com.torlanix.base.work.EndSessionWorker
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkManager
import apiclient.LoginApiServiceHolder
import app.aldalor.SharedPreferenceStore
import app.cache.gh.CookieUtils
import app.common.ReflectionUtils
import com.torlanix.MemberSession
import com.torlanix.MemberSession.started
import com.torlanix.MemberSession.texts
import com.torlanix.MemberSession.views
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.brivanor.v2.level.MemberLevelFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The member zone of Amy Chen (data set: Gold tier, NT$6,800 online and NT$1,200 in the tea houses), signed in from
 * the bottom bar's member tab against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class MemberZoneTest {

    /**
     * Each test starts the server first, since memberZone signs in against it.
     */
    @Before
    fun server() = TestShopServer.start()

    private fun memberZone(): Activity {
        // Signing in returns the zone only once its texts show the member's name, waiting up to 20
        // in await's units.
        val zone = MemberSession.memberZone("0912345678", "tea-2026")
        assertTrue(TestShopServer.await(20) { texts(zone).contains("Amy Chen") })
        return zone
    }

    private fun list(zone: Activity) = zone.findViewById<RecyclerView>(R.id.brivanor_recyclerview)

    /** The member zone's row at [position], scrolled into view. */
    private fun row(zone: Activity, position: Int): View {
        // Scrolls first, then waits briefly for the holder; if it is still not bound, the `!!`
        // fails the test.
        val list = list(zone)
        list.scrollToPosition(position)
        TestShopServer.await(1) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The menu row that shows [title]. */
    private fun menuRow(zone: Activity, title: String): View =
        (0 until list(zone).adapter!!.itemCount).map { row(zone, it) }
            .first { row -> views(row).any { (it as? TextView)?.text?.toString() == title } }

    @Test
    fun theMemberCardShowsTheNameTheTierAndTheBarcode() {
        val zone = memberZone()
        // Position 0 of the zone's list is the member card.
        val card = row(zone, 0)
        assertEquals("Amy Chen", card.findViewById<TextView>(R.id.membercard_username_text).text.toString())
        assertEquals("Gold", card.findViewById<TextView>(R.id.membercard_level_text).text.toString())
        // The member's bar code, from the card.
        card.findViewById<View>(R.id.membercard_card_front_layout).performClick()
        // The condition is never true, so the full wait passes and the bar code dialog has time to
        // show.
        TestShopServer.await(1) { false }
        assertEquals("TX00000001", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bar_code_value).text.toString())
    }

    @Test
    fun theTierIconOpensTheMemberLevelsPage() {
        val zone = memberZone()
        row(zone, 0).findViewById<View>(R.id.membercard_level_explanation).performClick()
        // `started` returns the activity the last click started on the zone, here the levels page.
        val levels = started(zone)
        val page = (levels as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue(page is MemberLevelFragment)
        // Gold is the shop's top tier: its panel, no higher tiers to reach.
        assertEquals(View.VISIBLE, levels.findViewById<View>(R.id.member_level_highest_layout).visibility)
        assertEquals("Gold", levels.findViewById<TextView>(R.id.member_level_desc_card_cardname).text.toString())
        // Its "?" menu: the shop's page of the tiers' rules, from the server's data.
        shadowOf(levels).clickMenuItem(R.id.action_member_level_desc)
        // The rules page is checked by fetching the URL its activity loaded and reading the
        // server's reply.
        val rules = MemberSession.fetch(MemberSession.loadedUrl(started(levels)))
        assertTrue(rules, rules.contains("Your tier follows what you bought") && rules.contains("Gold: from NT$5000 spent"))
    }

    @Test
    fun theLoyaltyPointsPageOpensThePointRulesAndATransactionsOrder() {
        val zone = memberZone()
        menuRow(zone, "Loyalty points").performClick()
        val points = started(zone)
        shadowOf(points).clickMenuItem(R.id.action_member_level_desc)
        assertTrue(MemberSession.fetch(MemberSession.loadedUrl(started(points))).contains("How points work"))

        // A transaction's row (the shop links them to their orders): its order's page.
        var code: View? = null
        // No timeout is passed, so await uses its default while it looks for the transaction's
        // code view among the points page's views.
        val found = TestShopServer.await {
            code = views(points.window.decorView).firstOrNull { it.id == R.id.member_loyalty_point_transaction_shoppingcart_code && (it as TextView).text.contains("TG261120A003") }
            code != null
        }
        assertTrue(texts(points).toString(), found)
        // Climbs from the code's TextView to the view whose parent is the RecyclerView, the row
        // itself, and clicks it.
        generateSequence(code) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val order = MemberSession.fetch(MemberSession.loadedUrl(started(points)))
        assertTrue(order, order.contains("2026-11-20: -30 points, Points used on an order"))
    }

    @Test
    fun theDashboardOpensTheConsumeRecordsAndTheEVouchers() {
        val zone = memberZone()
        // Position 1 is the dashboard; its trades sum opens the consume records and its voucher
        // text opens the e-voucher web page.
        val dashboard = row(zone, 1)
        dashboard.findViewById<View>(R.id.brivanor_dashboard_trades_sum_layout).performClick()
        val records = started(zone)
        // The records page must show both the online sum and the tea house sum once the server
        // answers.
        assertTrue(TestShopServer.await { texts(records).any { it.contains("6,800") } && texts(records).any { it.contains("1,200") } })

        dashboard.findViewById<View>(R.id.brivanor_dashboard_dranoto_text).performClick()
        val vouchers = started(zone)
        val page = (vouchers as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.torlanix.brivanor.v2.dranoto.MyDranoToWebViewFragment>().single()
        // The voucher fragment must be the single MyDranoToWebViewFragment; its web view's last
        // URL must carry the shop id and the list type.
        val url = shadowOf(page.getActiveWebView()!!).lastLoadedUrl
        assertTrue(url, url.startsWith("https://localhost/v2/tradesOrder/RedirectToEVoucher?shopId=2001") && url.contains("&type=list"))
        assertTrue(MemberSession.fetch(url).contains("Afternoon tea for two (EV2026-0001): Unused"))
    }

    @Test
    fun theMembersBirthdayIsSavedToTheServer() {
        var zone = memberZone()
        menuRow(zone, "Member data").performClick()
        var form = started(zone)
        // The fragment is looked up again on each call, because `form` is reassigned once the form
        // is opened again below.
        val birthday = {
            ((form as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_frame) as BrivanorSettingFragment)
                .dataScrollView.cardForm!!.inputViews["Birthday"]!!.inputView
        }
        assertTrue(TestShopServer.await { texts(form).contains("1990-05-20") })
        birthday().performClick()
        TestShopServer.await(1) { false }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month index 6 is the seventh month, shown in the
        // field as 07.
        picker.datePicker.updateDate(1991, 6, 8)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestShopServer.await(1) { false }
        assertEquals("1991-07-08", birthday().text.toString())
        // Saving sends the form to the server; success is known only from the fill-success toast.
        form.findViewById<View>(R.id.settingcard_save).performClick()
        assertTrue(TestShopServer.await { ShadowToast.getTextOfLatestToast() == form.getString(R.string.brivanor_fill_success) })

        // The form opened again shows what the server kept.
        menuRow(zone, "Member data").performClick()
        form = started(zone)
        assertTrue(TestShopServer.await { texts(form).contains("1991-07-08") })
    }

    @Test
    fun thePasswordIsChangedOnTheServer() {
        val zone = memberZone()
        menuRow(zone, "Change password").performClick()
        val screen = started(zone) as androidx.fragment.app.FragmentActivity
        val page = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as MemberzonChangePasswordFragment
        // A wrong current password comes first; the server's error dialog is dismissed before the
        // retry.
        page.originalPasswordLayout.editText.setText("oldpass1")
        page.newPasswordLayout.editText.setText("black2026")
        screen.findViewById<View>(R.id.id_btn_next).performClick()
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("The current password is wrong.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // The retry uses the password the zone signed in with, which the server accepts.
        page.originalPasswordLayout.editText.setText("tea-2026")
        screen.findViewById<View>(R.id.id_btn_next).performClick()
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "The password is changed." })
        // Signing in directly through the login API with the new password; the server must answer
        // API3091.
        val login = runBlocking {
            LoginApiServiceHolder.loginApiService.loginTorlaNixMember("886", 1, "0912345678", 2001, "black2026", "AndroidApp", "Mobile", "", "", null, null, null, null).body()
        }
        assertEquals("API3091", login!!.ReturnCode)
    }

    /** What WorkManager hands a worker it runs. */
    private fun workerParameters() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() }, ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() })

    /** Whether the server still keeps the session of the auth cookie [token] (the app's keep-alive request). */
    private fun serverKeeps(token: String?): Boolean {
        // Writes the token as the auth cookie and rebuilds the cookie header, so the keep-alive
        // request carries that session. This overwrites whatever cookie the store held. The
        // session counts as kept only when the reply is API0001.
        SharedPreferenceStore.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putString("com.torlanix.cookie.auth", token).commit()
        CookieUtils.refreshCookieHeader(RuntimeEnvironment.getApplication())
        return runBlocking { LoginApiServiceHolder.loginApiService.keepSessionAlive().body()!!.ReturnCode } == "API0001"
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAfterTheKeepAliveWorkerKeptIt() {
        val zone = memberZone()
        // The token is read before logging out, because the later check needs the session it
        // names.
        val token = SharedPreferenceStore.getInstance(zone).authCookie
        // Signed in with the shop's session management on, the app's requests queue the keep-alive work; run as
        // WorkManager runs it (once online), it reaches the server.
        val queued = WorkManager.getInstance(zone).getWorkInfosForUniqueWork("session_manager_keep_alive").get()
        // Exactly one unique work item must be queued, tagged with the keep-alive worker's class
        // name.
        assertTrue(queued.single().tags.contains(KeepSessionAliveWorker::class.java.name))
        // The worker's doWork is called directly with hand-built parameters instead of WorkManager
        // running it.
        assertEquals(ListenableWorker.Result.success(), runBlocking { KeepSessionAliveWorker(zone, workerParameters()).doWork() })

        menuRow(zone, "Log out").performClick()
        TestShopServer.await(1) { false }
        // The log-out confirmation is the DialogFragment under this tag; its positive button
        // confirms.
        val confirm = (zone as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("com.torlanix.dialogs.alertDialog") as DialogFragment
        (confirm.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until no session is active in the app before asking the server about the old
        // token.
        assertTrue(TestShopServer.await { !ReflectionUtils.hasActiveSession() })
        assertFalse(serverKeeps(token))
    }

    @Test
    fun theEndSessionWorkerEndsTheSessionOnTheServer() {
        val zone = memberZone()
        val token = SharedPreferenceStore.getInstance(zone).authCookie
        // Only the end-session worker runs here, so the server dropping the token is due to it
        // alone.
        assertEquals(ListenableWorker.Result.success(), runBlocking { EndSessionWorker(zone, workerParameters()).doWork() })
        assertFalse(serverKeeps(token))
    }
}
