package com.torlanix.category.productfilter

import android.app.Activity
import android.os.Looper
import android.view.View
import app.route.args.CouponRouteFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.category.TelreMexFragment
import com.torlanix.productfilter.ProductFilterFragment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router2.createTelreMexBundle
import router2.getTelreMexPath
import router2.routeToContent
import java.time.Duration

/** The filter sheet of a category's product list, opened from the list's filter button. */
@RunWith(RobolectricTestRunner::class)
class SalePageFilterSheetTest {

    private fun <T> idleUntil(find: () -> T?): T {
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    @Test
    fun theListsFilterButtonOpensTheFilterSheetAndItsCloseButtonClosesIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // as a category tap opens the list (CategoryTreeItemClickHandler, CategoryNavBarView)
        CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(7)).navigate(host, null)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = idleUntil { screen.supportFragmentManager.findFragmentById(R.id.content_frame) as? TelreMexFragment }
        val filterButton = list.requireView().findViewById<View>(R.id.salepage_list_filter_button)
        // what the list's load (SalePageStateCollector) calls when the list can be filtered
        list.updateColumnCount(true, 0)
        assertTrue(filterButton.isShown)

        filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("ProductFilter") as SalePageBottomSheetDialogFragment
        val root = sheet.bottomSheetDialog!!
        assertTrue(root.isShown)
        assertTrue(sheet.childFragmentManager.findFragmentById(R.id.fragment_container) is ProductFilterFragment)
        assertTrue(root.findViewById<View>(R.id.product_filter_confirm_button).isShown)
        assertTrue(root.findViewById<View>(R.id.product_filter_clear_filter_button).isShown)

        root.findViewById<View>(R.id.product_filter_close_icon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(list.childFragmentManager.findFragmentByTag("ProductFilter"))
    }
}
