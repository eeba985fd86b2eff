package com.torlanix.module.coupon.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.aldalor.SharedPreferenceStore
import app.resources5.NyRouter
import app.route.args.CouponRouteFactory
import app.router2.ActivityNavigator
import com.google.android.material.tabs.TabLayout
import com.torlanix.R
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointActivity
import com.torlanix.module.coupon.ui.detail.DetailFragment
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponDetailFragment
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.nineyirouter.RouteMeta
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import presenters.AppContextHolder
import routes.memberLoyaltyPointRoute

/** The coupon and point screens, opened by the routes and navigator calls the program uses (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startWork() {
        // What the manifest's androidx.startup provider does at the app's start (the API interceptor needs it).
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (already: IllegalStateException) {}
    }

    private fun idle(until: () -> Boolean = { false }) {
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun route(meta: RouteMeta): Activity {
        meta.navigate(app, null)
        return open(shadowOf(app).nextStartedActivity)
    }

    private fun asMember(block: () -> Unit) {
        // A signed-in member: the auth cookie where ReflectionUtils.hasActiveSession looks for it.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        try { block() } finally { session.edit().remove("com.torlanix.cookie.auth").commit() }
    }

    @Test
    fun couponCentreOpensOnItsListTabAndShowsTheListErrorWithoutTheServer() {
        val main = route(CouponRouteFactory.routeCouponMain("list")) as CouponMainActivity
        val tabs = main.findViewById<TabLayout>(R.id.coupon_main_tab)
        assertEquals(3, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
        idle { main.findViewById<View>(R.id.coupon_list_error)?.isShown == true }
        assertTrue(main.findViewById<View>(R.id.coupon_list_error).isShown)
    }

    @Test
    fun couponDetailOpensFromItsRouteWithTheCouponAndWarnsWhenItCantLoad() {
        val detail = route(CouponRouteFactory.routeCouponDetail(11, 22, "arg_from_coupon_list")) as FragmentActivity
        val fragment = detail.supportFragmentManager.fragments.single() as DetailFragment
        assertEquals(11L, fragment.requireArguments().getLong("coupon_id"))
        assertEquals(22L, fragment.requireArguments().getLong("slave_id"))
        idle { ShadowToast.getTextOfLatestToast() != null }
        // No shop server answers: a refused connection or an unreadable answer, each with its message.
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf(app.getString(R.string.data_error), app.getString(R.string.network_error)))
    }

    @Test
    fun offlineUseShowsTheCodesErrorWithoutTheServerAndBackGoesToMyCoupons() {
        val use = route(CouponRouteFactory.routeCouponOfflineUse(11, 22, "com.torlanix.module.coupon.ui.use.offline.use", "myecoupon"))
        assertTrue(use.findViewById<View>(R.id.coupon_offline_use_title).isShown)
        idle { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.coupon_offline_error_system_error_msg),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        use.onBackPressed()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CouponMainActivity::class.java.name, next.component!!.className)
        assertEquals("myecoupon", next.getStringExtra("mainTab"))
    }

    @Test
    fun shopCouponDetailOpensFromItsRouteWithTheCouponsRows() {
        val page = route(CouponRouteFactory.routeShopCouponDetail(11)) as FragmentActivity
        assertTrue(page.supportFragmentManager.fragments.single() is ShopCouponDetailFragment)
        assertEquals(app.getString(R.string.coupon_detail_title), (page as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        assertTrue(page.findViewById<View>(R.id.coupon_detail_status_btn).isShown)
    }

    @Test
    fun pointExchangeAndLoyaltyPagesSendAGuestToLogin() {
        for (meta in listOf(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity), CouponRouteFactory.memberLoyaltyPointRoute())) {
            meta.navigate(app, null)
            val next = shadowOf(app).nextStartedActivity
            assertTrue(next.component!!.className, next.component!!.className.endsWith("LoginMainActivity"))
            assertEquals(meta.name, (next.extras!!.get("afterfDestination") as RouteMeta).name)
        }
    }

    @Test
    fun pointExchangeListOpensForAMemberAndOffersReloadWhenItCantLoad() = asMember {
        val list = route(NyRouter.resolveRes(R.string.routingCouponPointExchangeListActivity)) as CouponPointExchangeListActivity
        assertEquals(app.getString(R.string.coupon_point_exchange_list_title), list.supportActionBar!!.title)
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.member_loyalty_point_dialog_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(View.GONE, list.progressBar.visibility)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(list.isFinishing)
    }

    @Test
    fun loyaltyPointPageOpensForAMember() = asMember {
        val page = route(CouponRouteFactory.memberLoyaltyPointRoute()) as MemberLoyaltyPointActivity
        idle()
        assertTrue(page.supportFragmentManager.fragments.any { it.javaClass.simpleName == "MemberLoyaltyPointFragment" })
    }

    @Test
    fun largePictureOpensFromTheNavigatorAndClosesOnATapOrWithoutAPicture() {
        ActivityNavigator.navigateTo(app, "//img.example/a.jpg")
        val picture = open(shadowOf(app).nextStartedActivity)
        assertTrue(picture.findViewById<View>(R.id.large_picture_image).isShown)
        assertFalse(picture.isFinishing)
        picture.findViewById<View>(R.id.large_picture_layout).performClick()
        assertTrue(picture.isFinishing)

        ActivityNavigator.navigateTo(app, null)
        assertTrue(open(shadowOf(app).nextStartedActivity).isFinishing)
    }
}
