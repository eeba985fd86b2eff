package com.torlanix.module.coupon

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import com.torlanix.MemberSession
import com.torlanix.R
import com.torlanix.TestShopServer
import com.google.android.material.tabs.TabLayout
import com.torlanix.module.coupon.ui.my.MyCouponTabFragment
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.navigationpage.SidebarFromMain
import coupon.detail.CouponActionClickListener
import coupon.detail.CouponDetailView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer
import shopserver.heldCoupons
import shopserver.list
import java.time.Duration

/** Using coupons against the stand-in shop server: a store coupon at the counter, in-store use, codes, first-download coupons. On a phone's full height, so that the lists show all their coupons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponUseJobsTest {

    /** The store coupon's detail from [centre]'s store tab. */
    private fun storeCouponDetail(screens: JobScreens, centre: Activity): Activity {
        screens.rowOf(screens.awaitText(centre, CouponJobsTest.STORE_COUPON)).performClick()
        return screens.started(centre)
    }

    /** The detail's bottom button once it shows [text]. */
    private fun button(screens: JobScreens, detail: Activity, text: Int): TextView {
        val button = detail.findViewById<TextView>(R.id.coupon_detail_status_btn)
        assertTrue(TestShopServer.await { button.text.toString() == screens.app.getString(text) })
        return button
    }

    /** Confirms the coupon dialog's use. */
    private fun confirm() {
        assertTrue(TestShopServer.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ok).performClick()
    }

    @Test
    fun aMemberUsesATakenStoreCouponAtTheCounterAndChecksItsSerialNumberAfterwards() {
        val screens = JobScreens()
        screens.signIn()
        // The sidebar's coupon row opens the coupon centre on its store coupons.
        val (sidebar, page) = SidebarFromMain.open(screens.main)
        SidebarFromMain.tap(page) { it.navigateName == "CouponListDestinationStore" }
        val centre = screens.started(sidebar)
        // The store coupon's detail, from the server: its stores, and a take button; taken, it offers to use it.
        val detail = storeCouponDetail(screens, centre)
        screens.awaitText(detail, "Taipei Tea House, Taichung Tea House")
        button(screens, detail, R.string.btn_coupon_take).performClick()
        button(screens, detail, R.string.btn_coupon_use).performClick()
        confirm()
        // The using page: the server marks the coupon used and gives its serial number for the counter.
        val using = screens.started(detail)
        screens.awaitText(using, "TEAPOT30-90001")

        // My coupons' store tab lists it; opened again, its detail offers to check the used coupon: its serial number, asked again.
        (centre as FragmentActivity).findViewById<TabLayout>(R.id.coupon_main_tab).getTabAt(1)!!.select()
        assertTrue(TestShopServer.await { screens.fragments(centre.supportFragmentManager).any { it is StoreCouponListFragment && it.couponType == 1 } })
        val kinds = screens.fragments(centre.supportFragmentManager).filterIsInstance<MyCouponTabFragment>().single().requireView()
        val tabs = kinds.findViewById<TabLayout>(R.id.co_coupon_tab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == screens.app.getString(R.string.coupon_list_tag_store) }.select()
        val again = storeCouponDetail(screens, centre)
        button(screens, again, R.string.btn_coupon_check).performClick()
        screens.awaitText(screens.started(again), "TEAPOT30-90001")

        // The detail still open from before offers the use again: the server refuses a second use.
        button(screens, detail, R.string.btn_coupon_use).performClick()
        confirm()
        screens.started(detail)
        screens.awaitDialog("This coupon has already been used.")
    }

    @Test
    fun aMemberWhoLeavesTheUsingPageBeforeTheServerAnswersLeavesNothingUncaught() {
        val screens = JobScreens()
        screens.signIn()
        val (sidebar, page) = SidebarFromMain.open(screens.main)
        SidebarFromMain.tap(page) { it.navigateName == "CouponListDestinationStore" }
        val detail = storeCouponDetail(screens, screens.started(sidebar))
        button(screens, detail, R.string.btn_coupon_take).performClick()
        button(screens, detail, R.string.btn_coupon_use).performClick()
        confirm()
        screens.awaitText(screens.started(detail), "TEAPOT30-90001")
        // Used again: the server's refusal is held back (it waits on the coupon's lock) until the member has left the using page.
        button(screens, detail, R.string.btn_coupon_use).performClick()
        val held = (System.getProperties()["shop-server"] as ShopServer).state.heldCoupons.values.flatten().single { it.couponId == 504L }
        // what would end the app on a device: an exception nothing catches on the main thread
        val uncaught = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        synchronized(held) {
            confirm()
            screens.launched(detail).pause().stop().destroy()
        }
        TestShopServer.await(3) { uncaught.isNotEmpty() }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** Types [code] in the coupon code box of [screen] (my coupons) and redeems it. */
    private fun redeem(screens: JobScreens, screen: Activity, code: String) {
        val hint = screens.app.getString(R.string.coupon_initiative_exchange_coupon_code)
        val box = screens.views(screen.window.decorView).filterIsInstance<EditText>().first { it.isShown && it.hint == hint }
        box.setText(code)
        val redeem = (box.parent as ViewGroup).getChildAt(2)
        assertTrue(TestShopServer.await { redeem.isEnabled })
        redeem.performClick()
    }

    @Test
    fun aCouponCodeTypedOnMyCouponsGivesItsCouponOnceAndAnUnknownCodeGetsTheServersMessage() {
        val screens = JobScreens()
        screens.signIn()
        val mine = screens.route(CouponRouteFactory.routeCouponMain("myecoupon"))
        redeem(screens, mine, "freeship")
        screens.awaitText(mine, "Free shipping over NT$500")
        redeem(screens, mine, "FREESHIP")
        screens.awaitDialog("You have already taken this coupon.")
        redeem(screens, mine, "TEA-0000")
        screens.awaitDialog("No coupon has this code.")
    }

    @Test
    fun aMemberCollectsTheFirstDownloadCouponFromTheListAndFindsItUnderMyCoupons() {
        val screens = JobScreens()
        // The shop shows first-download coupons (its setting, in the running server's memory), read at the program's start.
        @Suppress("UNCHECKED_CAST")
        ((System.getProperties()["shop-server"] as ShopServer).state.shop.list("staticSettings").single() as MutableMap<String, Any?>)["value"] = "1"
        val main = MemberSession.startProgram()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"), main)
        screens.rowOf(screens.awaitText(centre, FIRST_DOWNLOAD)).findViewById<TextView>(R.id.coupon_list_item_take_button).performClick()
        screens.awaitDialog("The coupon is yours.")
        screens.awaitText(screens.route(CouponRouteFactory.routeCouponMain("myecoupon")), FIRST_DOWNLOAD)
    }

    @Test
    fun aMemberUsesATakenCouponInAStoreFromItsProductsAndFindsItsCodeInTheHistory() {
        val screens = JobScreens()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        // The coupon's row opens the products it applies to: the tea, not the cups; its collect button takes the coupon.
        val row = screens.rowOf(screens.awaitText(centre, CouponJobsTest.COUPON))
        row.performClick()
        val products = screens.started(centre)
        screens.awaitText(products, "Black Tea Bags")
        assertEquals(null, screens.shown(products, "Ceramic Tea Cup"))
        screens.awaitText(products, screens.app.getString(R.string.detail_action_collect)).performClick()
        assertTrue(TestShopServer.await { !products.findViewById<android.view.View>(R.id.coupon_product_btn_use_coupon).isShown })
        // The list still offers it: a second take gets the server's answer.
        row.findViewById<android.view.View>(R.id.coupon_list_item_take_button).performClick()
        screens.awaitDialog("You have already taken this coupon.")
        ShadowDialog.getLatestDialog().dismiss()
        // The coupon's card above its products: use it in a store, confirmed; the server marks it used and gives its code for the counter.
        val card = products.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        card.performClick()
        confirm()
        screens.awaitText(screens.started(products), "CR90001")

        // The history lists it as used in a store; its row shows the code again.
        val history = screens.route(CouponRouteFactory.routeCouponMain("ecouponhistory"))
        screens.awaitText(history, screens.app.getString(R.string.coupon_history_use_source_location))
        screens.rowOf(screens.awaitText(history, CouponJobsTest.COUPON)).performClick()
        screens.awaitText(screens.started(history), "CR90001")

        // A second use of the same coupon: the server refuses it.
        card.performClick()
        confirm()
        screens.started(products)
        assertTrue(TestShopServer.await {
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() } ==
                screens.app.getString(R.string.coupon_offline_error_data_error_msg)
        })
    }

    @Test
    fun leavingTheCouponsProductsWhileItsCollectIsOnItsWayStopsTheButtonsSpinner() {
        val screens = JobScreens()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        screens.rowOf(screens.awaitText(centre, CouponJobsTest.COUPON)).performClick()
        val products = screens.launched(centre)
        screens.awaitText(products.get(), screens.app.getString(R.string.detail_action_collect)).performClick()
        val spinner = products.get().findViewById<View>(R.id.coupon_product_btn_use_coupon_action_loading)
        products.pause().stop().destroy()
        val rotation = spinner.rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(rotation, spinner.rotation, 0f)
    }

    @Test
    fun pointsExchangedForAGiftAtTheStoreChosenOnTheStorePageShowThatStoreInTheCouponsDetail() {
        val screens = JobScreens()
        screens.signIn()
        // The point exchange list's gift for use in a store: its row opens its detail, whose exchange opens the store page.
        val exchange = screens.route(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity))
        screens.rowOf(screens.awaitText(exchange, GIFT)).performClick()
        val detail = screens.started(exchange)
        screens.awaitText(detail, GIFT)
        CouponActionClickListener(screens.views(detail.window.decorView).filterIsInstance<CouponDetailView>().single(), 8).onClick(null)
        val page = screens.started(detail) as FragmentActivity
        // The page's script sends the store picked on it through the page's bridge, as a real WebView runs it: the store is looked up, the exchange confirmed.
        screens.fragments(page.supportFragmentManager).filterIsInstance<CouponSelectStoreWebViewFragment>().single()
            .SEND_LOCATION_DATA("""{"storeId": 81, "couponId": 506, "pointLabel": "points", "couponCostPoint": 100}""")
        screens.awaitDialog("Exchange 100 points for this coupon?")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The exchange's dialog opens the coupon's detail, which names the store it was exchanged at.
        screens.awaitDialog("Exchanged 100 points for the coupon.")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val mine = screens.started(page)
        screens.awaitText(mine, "Taipei Tea House")
        screens.awaitText(mine, "No. 7, Songren Rd., Xinyi District")
    }

    companion object {
        const val FIRST_DOWNLOAD = "NT$80 off your first app order"
        const val GIFT = "A pot of tea for 100 points"
    }
}
