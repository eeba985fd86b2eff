package com.torlanix.navigationpage

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.route.args.CouponRouteFactory
import com.torlanix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.navigationPageRoute

/** The sidebar page, opened through its route as the bottom bar's menu tab opens it (NavigationRouter). */
@RunWith(RobolectricTestRunner::class)
class NavigationPageScreenTest {

    @Test
    fun theRouteOpensTheSidebarListAndItsBackButtonClosesIt() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CouponRouteFactory.instance.navigationPageRoute().navigate(caller, null)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(NavigationPageActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(NavigationPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.content_frame) as NavigationPageFragment
        assertTrue(fragment.adapter.itemCount > 0)

        val toolbar = page.findViewById<Toolbar>(R.id.navigation_page_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(page.isFinishing)
    }
}
