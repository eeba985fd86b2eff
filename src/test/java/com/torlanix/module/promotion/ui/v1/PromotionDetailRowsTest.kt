/*
 * Checks the row lists PromotionDetailAdapter builds, with no screen drawn: buildSalePageItems for
 * a promotion's sale pages and buildCategoryItems for its shop categories, compared by row class
 * name, plus a few row fields. The init block creates AppContext with the Robolectric application
 * before the adapter property is initialized, because init blocks and property initializers run in
 * declaration order. The second argument of each build call switches between the capped list and
 * the full one.
 */
package com.torlanix.module.promotion.ui.v1

import android.app.Application
import app.resources8.AppContext
import com.google.gson.Gson
import com.torlanix.data.model.promotion.ShopCategoryTelreMexData
import com.torlanix.data.model.salepage.SalePageShort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rows a promotion's detail page lists for its sale-page and category targets (two-column grid). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionDetailRowsTest {

    init {
        AppContext(RuntimeEnvironment.getApplication())
    }

    private val adapter = PromotionDetailAdapter(null, false)
    /**
     * Blank SalePageShort objects: the rows checked here depend only on how many pages there are.
     */
    private fun pages(n: Int) = ArrayList((1..n).map { SalePageShort() })
    private fun names(items: List<PromotionItem>) = items.map { it.javaClass.simpleName }

    @Test
    fun salePagesFillTwoColumnsAndStopAtTenWithAMoreRow() {
        // Thirteen pages in the capped form (false): one header, five left/right pairs for the
        // first ten pages, then a more row in place of the last three.
        val thirteen = adapter.buildSalePageItems(pages(13), false)
        assertEquals(
            listOf("FreeGiftHeaderItem") + List(5) { listOf("LeftSalePageWithBadgeItem", "RightSalePageWithBadgeItem") }.flatten()
                + "MoreTargetItem",
            names(thirteen)
        )
        // An odd count gets a filler cell; the full list (from the cart) shows every page and no "more" row.
        assertEquals(
            listOf("FreeGiftHeaderItem", "LeftSalePageWithBadgeItem", "RightSalePageWithBadgeItem", "LeftSalePageWithBadgeItem", "EmptySpaceItem"),
            names(adapter.buildSalePageItems(pages(3), false))
        )
        // With true the cap is off: header plus thirteen pages plus one filler cell for the odd
        // count gives 15 rows, and no more row.
        assertEquals(15, adapter.buildSalePageItems(pages(13), true).size)
        // No pages give no rows at all, not even the header.
        assertEquals(emptyList<String>(), names(adapter.buildSalePageItems(pages(0), false)))
        // Headers span the whole row, products half of it.
        assertEquals(listOf(2, 1, 1), thirteen.take(3).map { it.spanSize })
    }

    @Test
    fun eachCategoryListsItsPagesBetweenItsTitleAndItsMoreRow() {
        // Parsed with a plain Gson: Shoes has three blank entries and listmode List, Hats one
        // entry and no listmode.
        val categories = Gson().fromJson(
            """[{"name":"Shoes","parentCategoryId":7,"listmode":"List","data":[{},{},{}]},{"name":"Hats","parentCategoryId":8,"data":[{}]}]""",
            Array<ShopCategoryTelreMexData>::class.java
        )
        val rows = adapter.buildCategoryItems(ArrayList(categories.toList()), false)
        assertEquals(
            listOf("ShopCategoryHeaderItem", "LeftSalePageItem", "RightSalePageItem", "LeftSalePageItem", "CategoryMoreItem",
                "ShopCategoryHeaderItem", "LeftSalePageItem", "CategoryMoreItem"),
            names(rows)
        )
        // Index 5 is the second header, because Shoes takes rows 0 to 4 (header, three pages, more
        // row).
        assertEquals("Hats", (rows[5] as PromotionItem.ShopCategoryHeaderItem).categoryName)
        // The more row carries the category's parentCategoryId from the JSON, 8 for Hats.
        assertEquals(8, (rows[7] as PromotionItem.CategoryMoreItem).categoryId)
    }
}
