package com.torlanix.module.coupon

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.route.args.CouponRouteFactory
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.torlanix.TestShopServer
import com.google.android.material.tabs.TabLayout
import com.torlanix.module.coupon.ui.list.CouponListTabFragment
import com.torlanix.module.coupon.ui.my.MyCouponTabFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.navigationpage.SidebarFromMain

/** The coupon jobs from MainActivity against the stand-in shop server: the list, the store coupons, taking a coupon, its products and detail, my coupons. */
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
    fun aCouponsProductsOpenFromTheListWhereItIsTakenAndASecondTakeGetsTheServersMessage() {
        val screens = JobScreens()
        screens.signIn()
        val centre = screens.route(CouponRouteFactory.routeCouponMain("list", "cytero"))
        val row = screens.rowOf(screens.awaitText(centre, COUPON))
        // The coupon's row opens the products it applies to: the tea, not the cups.
        row.performClick()
        val products = screens.started(centre)
        screens.awaitText(products, "Oolong Tea 150g")
        screens.awaitText(products, "Black Tea Bags")
        assertEquals(null, screens.shown(products, "Ceramic Tea Cup"))
        // Its collect button takes the coupon, and goes.
        screens.awaitText(products, screens.app.getString(R.string.detail_action_collect)).performClick()
        assertTrue(TestShopServer.await { !products.findViewById<View>(R.id.coupon_product_btn_use_coupon).isShown })

        // The list still offers it: a second take gets the server's answer.
        row.findViewById<View>(R.id.coupon_list_item_take_button).performClick()
        screens.awaitDialog("You have already taken this coupon.")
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
        val list = fragments(centre.supportFragmentManager).filterIsInstance<CouponListTabFragment>().single().requireView()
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

    @Test
    fun aMemberTakesTheStoreCouponOnItsDetailAndFindsItOnMyCouponsStoreTab() {
        val screens = JobScreens()
        screens.signIn()
        val (sidebar, page) = SidebarFromMain.open(screens.main)
        SidebarFromMain.tap(page) { it.navigateName == "CouponListDestinationStore" }
        val centre = screens.started(sidebar) as FragmentActivity
        // The store coupon's row opens its detail, from the server: its stores, and a take button.
        screens.rowOf(screens.awaitText(centre, STORE_COUPON)).performClick()
        val detail = screens.started(centre)
        screens.awaitText(detail, "Taipei Tea House, Taichung Tea House")
        val button = detail.findViewById<TextView>(R.id.coupon_detail_status_btn)
        assertEquals(screens.app.getString(R.string.btn_coupon_take), button.text.toString())
        button.performClick()
        // Taken: the button now offers to use it.
        assertTrue(TestShopServer.await { button.text.toString() == screens.app.getString(R.string.btn_coupon_use) })

        // The centre's my coupons tab, on its store coupons.
        centre.findViewById<TabLayout>(R.id.coupon_main_tab).getTabAt(1)!!.select()
        assertTrue(TestShopServer.await { fragments(centre.supportFragmentManager).any { it is StoreCouponListFragment && it.couponType == 1 } })
        val kinds = fragments(centre.supportFragmentManager).filterIsInstance<MyCouponTabFragment>().single().requireView()
        val tabs = kinds.findViewById<TabLayout>(R.id.co_coupon_tab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == screens.app.getString(R.string.coupon_list_tag_store) }.select()
        val mine = fragments(centre.supportFragmentManager).filterIsInstance<StoreCouponListFragment>().single { it.couponType == 1 }.requireView()
        assertTrue(TestShopServer.await { screens.views(mine).any { it is TextView && it.isShown && it.text.toString() == STORE_COUPON } })
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    companion object {
        const val COUPON = "NT$100 off tea orders over NT$1,000"
        const val STORE_COUPON = "NT$30 off a pot of tea in our tea houses"
    }
}
