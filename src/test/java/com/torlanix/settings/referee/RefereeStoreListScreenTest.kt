package com.torlanix.settings.referee

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.route.args.CouponRouteFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.base.router.args.VelvoTiaListFragmentArgs
import com.torlanix.data.model.referee.RefereeLocationListInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router2.routeToContentFull

/** The referee store list, opened through its route as the settings page opens it (SettingsFragment.openVelvoTia). */
@RunWith(RobolectricTestRunner::class)
class RefereeStoreListScreenTest {

    @Test
    fun aFailedLoadEndsTheSpinnerAndASearchWithoutMatchShowsTheEmptyText() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CouponRouteFactory.instance.routeToContentFull(
            "com.torlanix.base.router.args.VelvoTiaListFragment", VelvoTiaListFragmentArgs(false).toBundle()
        ).navigate(caller, null)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as VelvoTiaListFragment
        repeat(300) {
            if (list.progressBar!!.visibility != View.VISIBLE) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.GONE, list.progressBar!!.visibility)

        list.locations.add(RefereeLocationListInfo("Taipei Store"))
        list.filterReferees("kaohsiung")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.hide_Text).visibility)
        list.filterReferees("taipei")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hide_Text).visibility)
    }
}
