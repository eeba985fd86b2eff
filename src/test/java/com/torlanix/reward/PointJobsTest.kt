package com.torlanix.reward

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.module.coupon.JobScreens
import navigationactions.ContentFragmentNavigationAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import routes.memberLoyaltyPointRoute

/** The signed-in member's loyalty points (balance, expiry, history, exchange for a coupon) and store reward points, against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class PointJobsTest {

    @Test
    fun loyaltyPointsShowTheirExpiryAndHistoryAndBuyACoupon() {
        val screens = JobScreens()
        screens.signIn()
        // The member card's points open the loyalty point page.
        val points = screens.route(CouponRouteFactory.memberLoyaltyPointRoute())
        screens.awaitText(points, "320")
        screens.awaitText(points, "Expires on 2027/03/31")
        screens.awaitText(points, "200")
        screens.awaitText(points, "Points used on an order")
        screens.awaitText(points, "-30")

        // The shop's member zone settings show its exchange button; its page: 320 points buy the 200-point coupon.
        screens.awaitText(points, screens.app.getString(R.string.member_loyalty_point_coupon_exchange)).performClick()
        val exchange = screens.started(points)
        val row = screens.rowOf(screens.awaitText(exchange, "NT$50 off for 200 points"))
        row.findViewById<TextView>(R.id.coupon_list_item_take_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screens.awaitDialog(screens.app.getString(R.string.coupon_point_exchange_list_exchange_success))
        // Its "my coupons" button shows the coupon among the member's.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screens.awaitText(screens.started(exchange), "NT$50 off for 200 points")

        // The points page, opened again, tells of the exchange in the balance and the history.
        val after = screens.route(CouponRouteFactory.memberLoyaltyPointRoute())
        screens.awaitText(after, "120")
        screens.awaitText(after, "Exchanged for NT$50 off for 200 points")
        screens.awaitText(after, "-200")

        // The coupon's detail (as its notification opens it) cancels the exchange: the points come back.
        val detail = screens.route(CouponRouteFactory.routeCouponDetail(503, 0, "arg_from_gift_coupon_link"))
        screens.awaitText(detail, screens.app.getString(R.string.coupon_exchange_point_wording_2), part = true).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(TestShopServer.await { detail.isFinishing })
        val refunded = screens.route(CouponRouteFactory.memberLoyaltyPointRoute())
        screens.awaitText(refunded, "320")
        screens.awaitText(refunded, "Refunded for NT$50 off for 200 points")
    }

    @Test
    fun aMemberWithTooFewPointsFindsTheCouponAmongThoseThatCantBeExchanged() {
        val screens = JobScreens()
        // Ben has 50 points, the coupon costs 200.
        screens.signIn("0987654321", "oolong-2026")
        val exchange = screens.route(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity))
        screens.awaitText(exchange, "50")
        screens.awaitText(exchange, screens.app.getString(R.string.coupon_point_exchange_list_cant_exchange))
        screens.awaitText(exchange, "NT$50 off for 200 points")
    }

    @Test
    fun rewardPointsListTheStoresActivityWithTheMembersStampsAndGifts() {
        val screens = JobScreens()
        screens.signIn()
        // The sidebar's reward point row.
        ContentFragmentNavigationAction.create(RewardPointListFragment::class.java).launch(screens.main)
        val list = screens.started(screens.main)
        screens.rowOf(screens.awaitText(list, "Tea house stamp card")).performClick()
        val activity = screens.started(list)
        val tabs = activity.let { it as androidx.fragment.app.FragmentActivity }.supportFragmentManager.fragments.filterIsInstance<RewardPointTabFragment>().single()
        assertTrue(screens.app.getString(R.string.reward_mypoint) == tabs.pagerAdapter.getPageTitle(0).toString())
        screens.awaitText(activity, screens.app.getString(R.string.reward_bottom_text))
        tabs.viewPager.currentItem = 1
        screens.awaitText(activity, "Glass Teapot")
        // Amy's 6 stamps buy the 5-stamp cake: its exchange shows her member code and phone for the counter.
        screens.rowOf(screens.awaitText(activity, "Pineapple Cake")).findViewById<TextView>(R.id.reward_can_exchange_text).performClick()
        val exchange = screens.started(activity)
        screens.awaitText(exchange, "TX00000001")
        screens.awaitText(exchange, "0912345678")
    }
}
