/*
 * One Robolectric test that navigates the coupon list route from a plain activity, checks that the
 * started intent names CouponMainActivity, and builds that activity from it. After a fixed ten
 * rounds of looper idling and 100 ms sleeps, about 1 s, the fragment tree must hold the list tab
 * fragment and a visible coupon list page.
 */
package com.torlanix.module.coupon.ui.list

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.route.args.CouponRouteFactory
import com.torlanix.module.coupon.ui.CouponMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon list tab, opened by the coupon route (the cart's "coupons" link, the coupon list web paths). */
@RunWith(RobolectricTestRunner::class)
class CouponListTabTest {

    /**
     * Walks each fragment before its children, through every child fragment manager, so fragments
     * nested inside the tab fragments are found.
     */
    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Test
    fun couponListOpensInTheCouponScreenFromItsRoute() {
        // A plain activity as the caller, so the started intent is caught on its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CouponRouteFactory.routeCouponList(null).navigate(caller, null)
        val intent = shadowOf(caller).nextStartedActivity!!
        assertEquals(CouponMainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CouponMainActivity::class.java, intent).setup().get()
        // A fixed wait with no condition: the fragments must be attached within these ten rounds.
        for (i in 1..10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertTrue(activity.allFragments().any { it is CouponListTabFragment })
        // Its first tab is the coupon list page.
        assertTrue(activity.allFragments().any { it is CouponListFragment && it.isVisible })
    }
}
