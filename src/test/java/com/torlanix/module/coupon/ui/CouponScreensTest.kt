/*
 * Robolectric tests that reach the coupon centre, coupon detail, offline use, point exchange,
 * loyalty and large-picture screens through the same route or navigator calls the program makes.
 * Each test fires a RouteMeta or navigator call, takes the intent it started from the shadow of
 * the application or activity, and builds the activity that intent resolves to. idle() pumps the
 * main looper with sleeps so that asynchronous loads, failed requests and fragment transactions
 * can land before the asserts. asMember() keeps an auth cookie in shared preferences only for the
 * length of its block. Tests that don't start TestShopServer expect the screens' error or empty
 * states, and the few that do start it before navigating.
 */
package com.torlanix.module.coupon.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.aldalor.SharedPreferenceStore
import app.config2.CouponType
import app.cytero.CyteRoPreferences
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import app.router2.ActivityNavigator
import com.google.android.material.tabs.TabLayout
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.module.coupon.ui.list.CouponListTabFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointRuleFragment
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointActivity
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.ui.detail.DetailFragment
import com.torlanix.module.coupon.ui.history.CouponHistoryFragment
import com.torlanix.module.coupon.ui.list.CouponListView
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import com.torlanix.module.coupon.model.CouponData
import app.coupon.model.TypedCouponItem
import com.torlanix.module.coupon.ui.my.MyCouponFragment
import com.torlanix.module.coupon.ui.my.MyCouponTabFragment
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.nineyirouter.RouteMeta
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import presenters.AppContextHolder
import routes.memberLoyaltyPointRoute

/** The coupon and point screens, opened by the routes and navigator calls the program uses (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {

    /**
     * The Robolectric application, used as the navigation context, for string lookups and as the
     * shadow whose nextStartedActivity catches intents started from the application context.
     */
    private val app = RuntimeEnvironment.getApplication()


    /** Runs the main looper until [until] holds (at most 10 s: failed requests take a while on a busy machine), or for 5 s. */
    private fun idle(until: (() -> Boolean)? = null) {
        // With no condition it runs 50 rounds of about 100 ms, so about 5 s; with one it runs up
        // to 100 rounds, so about 10 s, plus the time each idle takes.
        for (wait in 1..(if (until == null) 50 else 100)) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null condition never returns early, so the full 50 rounds run.
            if (until?.invoke() == true) return
            // The sleep gives background threads such as network calls time to post their results
            // back to the main looper for the next idle to run.
            Thread.sleep(100)
        }
    }

    /**
     * Resolves the intent through the package manager, so it opens whichever manifest activity
     * matches; the !! fails the test when none does, and setup() takes the activity through
     * create, start, resume and visible.
     */
    private fun open(intent: Intent): Activity {
        // Class.forName returns Class<*>, so narrowing it to Class<Activity> needs an unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Navigates from the application context, then opens the intent captured on the application; a
     * route that starts nothing makes open() fail.
     */
    private fun route(meta: RouteMeta): Activity {
        meta.navigate(app, null)
        return open(shadowOf(app).nextStartedActivity)
    }

    /**
     * The cookie is written with commit(), so it is stored before the block runs, and the finally
     * removes it even if an assert throws, so later tests run as a guest.
     */
    private fun asMember(block: () -> Unit) {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        try { block() } finally { session.edit().remove("com.torlanix.cookie.auth").commit() }
    }

    @Test
    fun couponCentreOpensOnItsListTabAndShowsTheListErrorWithoutTheServer() {
        // The "list" tab argument maps to tab 0 of the three; "myecoupon" and "ecouponhistory"
        // select tabs 1 and 2 in the tests below.
        val main = route(CouponRouteFactory.routeCouponMain("list")) as CouponMainActivity
        val tabs = main.findViewById<TabLayout>(R.id.coupon_main_tab)
        assertEquals(3, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
        // The wait ends as soon as the error view shows, and the assert after it fails the test if
        // the wait ran out instead.
        idle { main.findViewById<View>(R.id.coupon_list_error)?.isShown == true }
        assertTrue(main.findViewById<View>(R.id.coupon_list_error).isShown)
    }

    @Test
    fun takenGiftCouponInTheCouponListOffersItsDetail() {
        val main = route(CouponRouteFactory.routeCouponMain("list")) as CouponMainActivity
        // Searches the view tree depth first for every CouponListView; they live in pager
        // fragments that attach after setup, so the next line waits until at least one exists.
        fun lists(v: View): List<CouponListView> = (if (v is CouponListView) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        idle { lists(main.window.decorView).isNotEmpty() }
        // Builds a TorlanixDate from epoch milliseconds written as a string, with a +0800 offset.
        fun date(t: Long) = TorlanixDate("", t.toString(), "+0800")
        val now = System.currentTimeMillis()
        // Collect and use windows both start 1 s ago and end 86 400 000 ms (24 h) later, so the
        // coupon is current when it is converted.
        val gift = CyteRoDetail().apply {
            Id = 11; Name = "Free tote"; TypeDef = "gift"; DiscountTypeDef = "ByPrice"; CouponTotalCount = 3
            StartDateTime = date(now - 1000); EndDateTime = date(now + 86_400_000); UsingStartDateTime = date(now - 1000); UsingEndDateTime = date(now + 86_400_000)
        }
        // Converts the detail into the CouponData the list view takes, judged against the current
        // time from Date().
        val coupon = CouponStatusHelper(null, CyteRoPreferences(app)).toCouponModel(gift, null, Date(), null)
        // CouponListPresenter's answer to taking a gift coupon, still usable: the dialog offers its detail.
        lists(main.window.decorView).first().showGiftCouponDialog(coupon, "The gift coupon is yours")
        // getLatestDialog returns a plain Dialog; the cast gives access to the androidx
        // AlertDialog's message view and buttons.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("The gift coupon is yours", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val check = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.coupon_point_exchange_success_giftcoupon_checkdetail), check.text.toString())
        check.performClick()
        idle()
        // Whichever context the dialog's button started the detail from, the main activity's or
        // the application's, holds the intent.
        val detail = open(shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity) as FragmentActivity
        val fragment = detail.supportFragmentManager.fragments.single() as DetailFragment
        // The detail fragment's arguments carry the gift's Id (11) and the marker for a gift
        // coupon taken from the list.
        assertEquals(11L, fragment.requireArguments().getLong("coupon_id"))
        assertEquals("arg_from_direct_gift_coupon_list", fragment.requireArguments().getString("from"))
    }

    @Test
    fun aMembersPriceCouponOutsideTheirTierStillHasARowInTheCouponList() = asMember {
        // The second route argument picks the list's CYTERO-type tab, whose presenter the helper
        // below looks for.
        val main = route(CouponRouteFactory.routeCouponMain("list", "cytero")) as CouponMainActivity
        fun lists(v: View): List<CouponListView> = (if (v is CouponListView) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        // Returns null until a CouponListView with a CYTERO-type CouponListPresenter is attached,
        // which the idle below waits for.
        fun presenter() = lists(main.window.decorView).map { it.presenter }.filterIsInstance<CouponListPresenter>()
            .firstOrNull { it.couponType == CouponType.CYTERO }
        idle { presenter() != null }
        fun date(t: Long) = TorlanixDate("", t.toString(), "+0800")
        val now = System.currentTimeMillis()
        val tiered = CyteRoDetail().apply {
            Id = 12; Name = "NT$100 off for gold members"; TypeDef = "DrawOut"; DiscountTypeDef = "ByPrice"; CouponTotalCount = 3
            // A coupon with a member tier whose condition the member doesn't meet: the conversion
            // marks it UNQUALIFIED, as the assert below checks.
            HasMemberTierLevel = true; IsMatchMemberTierCondition = false
            StartDateTime = date(now - 1000); EndDateTime = date(now + 86_400_000); UsingStartDateTime = date(now - 1000); UsingEndDateTime = date(now + 86_400_000)
        }
        val coupon = CouponStatusHelper(null, CyteRoPreferences(app)).toCouponModel(tiered, null, Date(), null)
        assertEquals(CouponData.CouponStatus.UNQUALIFIED, coupon.status)
        // What the list's presenter makes of a response holding it (loadCoupons): the coupon keeps a row.
        val list = presenter()!!
        // Runs the same type filter and row building the presenter applies to loaded coupons,
        // without a network response.
        val rows = list.buildListItems(list.filterByType(listOf(coupon), list.couponType))
        // Compares by identity, so the row must hold this very CouponData and not an equal copy.
        assertTrue(rows.any { (it as? TypedCouponItem)?.coupon === coupon })
    }

    @Test
    fun couponDetailOpensFromItsRouteWithTheCouponAndShowsItsEmptyViewForACouponTheShopLacks() {
        // The server runs before navigating so the detail's request reaches it.
        TestShopServer.start()
        // The route's coupon id 11 and slave id 22 end up as the fragment's coupon_id and slave_id
        // arguments, checked below.
        val detail = route(CouponRouteFactory.routeCouponDetail(11, 22, "arg_from_coupon_list")) as FragmentActivity
        val fragment = detail.supportFragmentManager.fragments.single() as DetailFragment
        assertEquals(11L, fragment.requireArguments().getLong("coupon_id"))
        assertEquals(22L, fragment.requireArguments().getLong("slave_id"))
        // The shop's server has no coupon 11 (API0009): the page shows its empty view.
        assertTrue(TestShopServer.await { fragment.detailView.emptyView.isShown })
    }

    @Test
    fun offlineUseShowsTheCodesErrorWithoutTheServerAndBackGoesToMyCoupons() {
        // The last route argument, "myecoupon", is the tab that back navigation later opens in
        // CouponMainActivity.
        val use = route(CouponRouteFactory.routeCouponOfflineUse(11, 22, "com.torlanix.module.coupon.ui.use.offline.use", "myecoupon"))
        assertTrue(use.findViewById<View>(R.id.coupon_offline_use_title).isShown)
        // With no server the codes request fails and the screen reports it in an alert dialog,
        // whose message is checked next.
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.coupon_offline_error_system_error_msg),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Back doesn't only close the page: it starts CouponMainActivity with the mainTab extra
        // set to the tab passed in the route.
        use.onBackPressed()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CouponMainActivity::class.java.name, next.component!!.className)
        assertEquals("myecoupon", next.getStringExtra("mainTab"))
    }

    @Test
    fun pointExchangeAndLoyaltyPagesSendAGuestToLogin() {
        // Each iteration navigates as a guest and reads the next started intent at once, since
        // nextStartedActivity takes each intent off the queue.
        for (meta in listOf(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity), CouponRouteFactory.memberLoyaltyPointRoute())) {
            meta.navigate(app, null)
            val next = shadowOf(app).nextStartedActivity
            assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
            // The login intent carries the asked RouteMeta under "afterfDestination"; comparing
            // names shows the guest is sent to the same page after logging in.
            assertEquals(meta.name, (next.extras!!.get("afterfDestination") as RouteMeta).name)
        }
    }

    @Test
    fun pointExchangeListOpensForAMemberAndOffersReloadWhenItCantLoad() = asMember {
        // Built as a member, so the list itself opens instead of login.
        val list = route(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity)) as CouponPointExchangeListActivity
        assertEquals(app.getString(R.string.coupon_point_exchange_list_title), list.supportActionBar!!.title)
        // Without a server the load fails and a dialog reports it; the asserts below check its
        // message, that the progress bar is hidden and that the negative button closes the page.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.member_loyalty_point_dialog_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(View.GONE, list.progressBar.visibility)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(list.isFinishing)
    }

    @Test
    fun loyaltyPagesQuestionMarkOpensThePointRules() = asMember {
        // The idle lets the options menu be built before the item is clicked.
        val page = route(CouponRouteFactory.memberLoyaltyPointRoute()) as MemberLoyaltyPointActivity
        idle()
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(page).clickMenuItem(R.id.action_member_level_desc))
        val rules = open(shadowOf(page).nextStartedActivity) as FragmentActivity
        idle()
        val shown = rules.supportFragmentManager.fragments.single { it is LoyaltyPointRuleFragment }
        assertEquals(app.getString(R.string.actionbar_title_loyalty_point_instruction),
            (rules as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title.toString())
        val web = shown.requireView().findViewById<android.webkit.WebView>(R.id.webview_wv)
        // The message argument prints the loaded URL if the check fails.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("/V2/LoyaltyPoint/Instruction?shopId="))
    }

    @Test
    fun largePictureOpensFromTheNavigatorAndClosesOnATapOrWithoutAPicture() {
        // A picture URL opens the large-picture page, and a tap on its layout finishes it.
        ActivityNavigator.navigateTo(app, "//img.example/a.jpg")
        val picture = open(shadowOf(app).nextStartedActivity)
        assertTrue(picture.findViewById<View>(R.id.large_picture_image).isShown)
        assertFalse(picture.isFinishing)
        picture.findViewById<View>(R.id.large_picture_layout).performClick()
        assertTrue(picture.isFinishing)

        // With no picture the page finishes during setup, so it is already finishing when it is
        // opened.
        ActivityNavigator.navigateTo(app, null)
        assertTrue(open(shadowOf(app).nextStartedActivity).isFinishing)
    }

    /**
     * Walks each fragment before its children, through every child fragment manager, because the
     * coupon tabs sit inside nested fragments.
     */
    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Test
    fun aMembersEmptyStoreTabLeadsToTheShopsStoreCoupons() = asMember {
        // "myecoupon" with "coupon" opens my coupons on its fourth kind, the store coupons: pager
        // index 3 of 4, as asserted below.
        val main = route(CouponRouteFactory.routeCouponMain("myecoupon", "coupon")) as CouponMainActivity
        idle { main.allFragments().any { it is StoreCouponListFragment } }
        val kinds = main.allFragments().filterIsInstance<MyCouponTabFragment>().single()
        val pager = kinds.requireView().findViewById<ViewPager>(R.id.co_coupon_view_pager)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(3, pager.currentItem)
        val mine = main.allFragments().filterIsInstance<StoreCouponListFragment>().single()
        // The store list fragment is built with couponType 1.
        assertEquals(1, mine.couponType)
        // The member's store coupons answer with none.
        mine.viewModel.storeCoupons.value = PhpCouponList()
        idle()
        val empty = mine.requireView().findViewById<View>(R.id.coupon_list_empty)
        assertTrue(empty.isShown)
        assertEquals(app.getString(R.string.empty_mycoupon_title), empty.findViewById<TextView>(R.id.torlanix_empty_big_title).text.toString())
        // Its button goes to the coupon list's store tab.
        empty.findViewById<View>(R.id.torlanix_empty_btn).performClick()
        // The empty view's button switches the main tab to the coupon list (tab 0), whose own
        // pager opens on its index 3.
        idle { main.allFragments().any { it is CouponListTabFragment } }
        assertEquals(0, main.findViewById<TabLayout>(R.id.coupon_main_tab).selectedTabPosition)
        val list = main.allFragments().filterIsInstance<CouponListTabFragment>().single()
        assertEquals(3, list.requireView().findViewById<ViewPager>(R.id.co_coupon_view_pager).currentItem)
    }

    @Test
    fun myCouponsTabAsksAGuestToLogIn() {
        // As a guest the my-coupons tab asks for login in a dialog; its positive button starts the
        // login screen.
        route(CouponRouteFactory.routeCouponMain("myecoupon"))
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.my_coupon_login_dialog), shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
    }

    @Test
    fun myCouponsOpenForAMemberOnTheAskedKindAndShowTheListErrorWithoutTheServer() = asMember {
        // "giftecoupon" selects my coupons' gift kind: main tab 1, pager index 2.
        val main = route(CouponRouteFactory.routeCouponMain("myecoupon", "giftecoupon")) as CouponMainActivity
        idle { main.allFragments().any { it is MyCouponTabFragment } }
        assertEquals(1, main.findViewById<TabLayout>(R.id.coupon_main_tab).selectedTabPosition)
        val kinds = main.allFragments().filterIsInstance<MyCouponTabFragment>().single()
        // Coupons, free-shipping and gift coupons, and the shop's O2O store coupons.
        val pager = kinds.requireView().findViewById<ViewPager>(R.id.co_coupon_view_pager)
        assertEquals(4, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        // The pager's four child fragments attach asynchronously; three are MyCouponFragment lists
        // for the types asserted next, and the fourth is the store list.
        idle { kinds.childFragmentManager.fragments.size == 4 }
        val lists = kinds.childFragmentManager.fragments.filterIsInstance<MyCouponFragment>()
        assertEquals(setOf(CouponType.CYTERO, CouponType.SHIPPING_COUPON, CouponType.GIFT_COUPON), lists.map { it.couponType }.toSet())
        val gifts = lists.single { it.couponType == CouponType.GIFT_COUPON }
        // The gift list's request fails without a server, so its error view shows.
        idle { gifts.couponListView.errorView.isShown }
        assertTrue(gifts.couponListView.errorView.isShown)
    }

    @Test
    fun couponHistoryOpensForAMemberOnItsTabAndShowsTheErrorWithoutTheServer() = asMember {
        // "ecouponhistory" maps to main tab 2, which holds the history fragment.
        val main = route(CouponRouteFactory.routeCouponMain("ecouponhistory")) as CouponMainActivity
        idle { main.allFragments().any { it is CouponHistoryFragment } }
        assertEquals(2, main.findViewById<TabLayout>(R.id.coupon_main_tab).selectedTabPosition)
        val history = main.allFragments().filterIsInstance<CouponHistoryFragment>().single()
        assertTrue(history.historyView.isShown)
        // The failed request is told in a message, and the loading view doesn't stay.
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // After the failure dialog shows, the progress bar must be hidden, not left visible.
        assertEquals(View.GONE, history.historyView.progressBar.visibility)
    }
}
