/*
 * Robolectric test of the product filter sheet on a category list, opened through the category
 * route for id 11. It waits for the first 40 products, opens the sheet with openSheet and sets a
 * price bound and a tag. It then checks that the list narrows and that the filter button counts
 * the active filters. Reopening the sheet shows the saved bound, and clearing it brings the full
 * list and the plain label back. find locates a row by its exact text in the sheet's views.
 */
package com.torlanix.category.productfilter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.view.ProductItem
import app.route.args.CouponRouteFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TestShopServer
import com.torlanix.category.TelreMexFragment
import com.torlanix.category.newcategory.CategoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router2.createTelreMexBundle
import router2.getTelreMexPath
import router2.routeToContent

/** The filter sheet of a category's product list, opened from the list's filter button, against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class SalePageFilterSheetTest {

    /**
     * Used only to build the expected filter button labels from string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only ProductItem entries of the adapter are taken, in adapter order, so other row types
     * never count.
     */
    private fun titles(list: TelreMexFragment) =
        (list.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter as CategoryAdapter).items
            .filterIsInstance<ProductItem>().map { it.product.title }

    /**
     * Depth first; the first TextView whose whole text equals text wins, and null means no match.
     */
    private fun find(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }

    /** The filter button opens the sheet; its list, laid out, once the sheet shows its rows. */
    private fun openSheet(list: TelreMexFragment): View {
        list.requireView().findViewById<View>(R.id.salepage_list_filter_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "ProductFilter" is the sheet's tag in the list's child fragment manager; the cast fails
        // if another fragment holds it.
        val sheet = list.childFragmentManager.findFragmentByTag("ProductFilter") as SalePageBottomSheetDialogFragment
        // The sheet's bottomSheetDialog is used as the root view for every lookup below.
        val root: View = sheet.bottomSheetDialog!!
        val rows = root.findViewById<RecyclerView>(R.id.product_filter_recycler_view)
        // The rows come from the server later, and a RecyclerView that is not laid out has no
        // children. So each poll measures and lays it out again, with AT_MOST 4000 letting its
        // height follow its content, until the "Taiwan" row appears.
        assertTrue(TestShopServer.await {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            find(rows, "Taiwan") != null
        })
        return root
    }

    @Test
    fun thePriceRangeAndATagNarrowTheListTheButtonCountsThemAndClearingBringsAllBack() {
        TestShopServer.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // as a category tap opens the list (sidebar category rows, CategoryTreeItemClickHandler, CategoryNavBarView)
        CouponRouteFactory.routeToContent(getTelreMexPath(), createTelreMexBundle(11)).navigate(host, null)
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = screen.supportFragmentManager.findFragmentById(R.id.content_frame) as TelreMexFragment
        assertTrue(TestShopServer.await { titles(list).size == 40 })
        val filterButton = list.requireView().findViewById<TextView>(R.id.salepage_list_filter_button)
        assertTrue(filterButton.isShown)
        assertEquals(app.getString(R.string.search_filter), filterButton.text.toString())

        // The sheet gives the list's tags, its price range and the shop's pay types: from Taiwan, at most 500.
        var sheet = openSheet(list)
        // The price range hint must include the list's top price.
        assertTrue(sheet.findViewById<TextView>(R.id.product_filter_price_range_hint).text.contains("1,200"))
        assertTrue(find(sheet, "Credit card") != null)
        sheet.findViewById<EditText>(R.id.product_filter_upper_bound_edit_text).setText("500")
        find(sheet, "Taiwan")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.product_filter_confirm_button).performClick()
        assertTrue(TestShopServer.await { titles(list) == listOf("Oolong Tea 150g", "Black Tea Bags") })
        // The two filters, the bound and the tag, make the button read its label with "2" in
        // brackets.
        assertEquals(app.getString(R.string.search_filter) + app.getString(R.string.brackets, "2"), filterButton.text.toString())
        // Confirming dismisses the sheet, so its tag no longer finds a fragment.
        assertNull(list.childFragmentManager.findFragmentByTag("ProductFilter"))

        // Cleared, the list has all of Tea's products again.
        sheet = openSheet(list)
        // The reopened sheet shows the bound that was applied before.
        assertEquals("500", sheet.findViewById<EditText>(R.id.product_filter_upper_bound_edit_text).text.toString())
        sheet.findViewById<View>(R.id.product_filter_clear_filter_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.product_filter_confirm_button).performClick()
        assertTrue(TestShopServer.await { titles(list).size == 40 })
        // After clearing, the list starts again from the first product in the shop's order.
        assertEquals("Oolong Tea 150g", titles(list).first())
        assertEquals(app.getString(R.string.search_filter), filterButton.text.toString())
    }
}
