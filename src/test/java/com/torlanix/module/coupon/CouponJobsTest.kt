package com.torlanix.module.coupon

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.route.args.CouponRouteFactory
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.android.material.tabs.TabLayout
import com.torlanix.module.coupon.ui.list.CouponListTabFragment
import com.torlanix.navigationpage.SidebarFromMain
import com.torlanix.TestShopServer
import com.torlanix.module.coupon.ui.CouponMainActivity
import com.torlanix.module.coupon.ui.my.MyCouponTabFragment
import org.robolectric.Shadows.shadowOf

/** The coupon jobs from MainActivity against the stand-in shop server: the list, the store coupons, taking a coupon, its detail, my coupons (using coupons: CouponUseJobsTest). */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest {

    @Test
    fun theCouponListTakesACouponWhichThenShowsUnderMyCoupons() {
        val screens = JobScreens()
        screens.signIn()
        // The coupon list notification's route: the coupon centre on its (online) coupon tab.
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        val take = screens.rowOf(screens.awaitText(centre, COUPON)).findViewById<TextView>(R.id.coupon_list_item_take_button)
        assertTrue(take.isShown)
        take.performClick()
        screens.awaitDialog("The coupon is yours.")
        assertTrue(!take.isShown)

        // My coupons list what the member now holds.
        val mine = screens.route(CouponRouteFactory.routeCouponMain("myecoupon"))
        screens.awaitText(mine, COUPON)
    }

    @Test
    fun theCouponCentreBroughtBackWithMyCouponsSwitchesToThatTab() {
        val screens = JobScreens()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero")) as CouponMainActivity
        screens.awaitText(centre, COUPON)
        // The centre, already open, is handed the launch for my coupons (a single-top launch).
        CouponRouteFactory.routeCouponMain("myecoupon").navigate(screens.main, null)
        centre.onNewIntent(shadowOf(screens.main).nextStartedActivity)
        assertTrue(TestShopServer.await { centre.findViewById<TabLayout>(R.id.coupon_main_tab).selectedTabPosition == 1 })
        assertTrue(TestShopServer.await { screens.fragments(centre.supportFragmentManager).any { it is MyCouponTabFragment } })
    }

    @Test
    fun aCouponsDetailShowsItsTerms() {
        val screens = JobScreens()
        screens.signIn()
        // The coupon's detail, as the product page's coupon card opens it.
        val detail = screens.route(CouponRouteFactory.routeCouponDetail(501, 0, "arg_from_other"))
        screens.awaitText(detail, COUPON)
        screens.awaitText(detail, "Take it once, use it on tea from our shop.")
    }

    @Test
    fun aTakenCouponsDetailFromItsNotificationShowsTheLastDayOfItsUse() {
        val screens = JobScreens()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        screens.rowOf(screens.awaitText(centre, COUPON)).findViewById<TextView>(R.id.coupon_list_item_take_button).performClick()
        screens.awaitDialog("The coupon is yours.")
        // The gift notification's route: the coupon's card above its detail gives the end of its use (2030-12-31).
        val detail = screens.route(CouponRouteFactory.routeCouponDetail(501, 0, "arg_from_gift_coupon_link"))
        if (!TestShopServer.await { detail.findViewById<TextView>(R.id.gift_ticket_end_time)?.text?.contains("2030/12/31") == true }) {
            throw AssertionError("card's end time: " + detail.findViewById<TextView>(R.id.gift_ticket_end_time)?.text)
        }
    }

    @Test
    fun aGuestsTakeAsksToLogInAndTakesNothing() {
        val screens = JobScreens()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        screens.rowOf(screens.awaitText(centre, COUPON)).findViewById<View>(R.id.coupon_list_item_take_button).performClick()
        screens.awaitDialog(screens.app.getString(R.string.coupon_take_login_dialog_message))
    }

    @Test
    fun theSidebarsCouponRowOpensTheStoreCouponsWithTheOnlineCouponsOnTheFirstTab() {
        val screens = JobScreens()
        // The sidebar's coupon row (its store section) opens the coupon centre on the store coupons' tab.
        val (sidebar, page) = SidebarFromMain.open(screens.main)
        SidebarFromMain.tap(page) { it.navigateName == "CouponListDestinationStore" }
        val centre = screens.started(sidebar) as FragmentActivity
        val list = screens.fragments(centre.supportFragmentManager).filterIsInstance<CouponListTabFragment>().single().requireView()
        val tabs = list.findViewById<TabLayout>(R.id.co_coupon_tab)
        assertEquals(screens.app.getString(R.string.coupon_list_tag_store), tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
        // The tea houses' coupon, from the server's store coupon list, with its shop and count.
        val row = screens.rowOf(screens.awaitText(centre, STORE_COUPON))
        assertEquals("Torlanix Demo Shop", row.findViewById<TextView>(R.id.store_coupon_ticket_shop_name).text.toString())
        assertEquals(screens.app.getString(R.string.coupon_total_count, 30), row.findViewById<TextView>(R.id.store_coupon_ticket_qty).text.toString())

        // The first tab lists the online coupons.
        tabs.getTabAt(0)!!.select()
        assertEquals(0, list.findViewById<ViewPager>(R.id.co_coupon_view_pager).currentItem)
        screens.awaitText(centre, COUPON)
    }

    companion object {
        const val COUPON = "NT$100 off tea orders over NT$1,000"
        const val STORE_COUPON = "NT$30 off a pot of tea in our tea houses"
    }
}
