package com.torlanix.search

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.NavigationHelper
import app.router2.ActivityNavigator
import app.search.SearchHistory
import com.torlanix.R
import com.torlanix.category.SortOrder
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.filter.SearchFilterBottomSheetDialogFragment
import com.torlanix.search.result.filter.SearchFilterCategoryFragment
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import search.filter.CategoryFilterView
import search2.Category
import search2.CategoryData
import search2.CategoryFilterHolder
import search2.SearchResultConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search page and the search results, opened as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    @Test
    fun searchPageOpensFromTheNavigatorAndAHistoryRowOpensItsResults() {
        SearchHistory(app).addQuery("shoe")
        ActivityNavigator.openSearch(app, "Home")
        val intent = started()
        assertEquals(SearchPageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as SearchPageFragment
        val searchView = activity.findViewById<SearchView>(R.id.searchView)
        assertEquals(app.getString(R.string.searchview_hint), searchView.queryHint)
        // Typing, then clearing the box shows the history.
        searchView.setQuery("s", false)
        searchView.setQuery("", false)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.search_recyclerview)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, fragment.adapter.itemCount) // header, "shoe", clear
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val results = shadowOf(activity).nextStartedActivity!!
        assertEquals(SearchViewNavContentsActivity::class.java.name, results.component!!.className)
        assertEquals("shoe", results.getStringExtra("com.torlanix.searchview.SEARCH_KEYWORD"))
        assertEquals("Home", results.getStringExtra("com.torlanix.search.SHIPPING_TYPE"))
    }

    private fun openResults(): FragmentActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.openSearchResults(caller, "shoe", "Home", "search")
        val activity = Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idle()
        return activity
    }

    @Test
    fun resultsOpenFromOpenSearchResultsAndShowTheEmptyStateWithoutAServer() {
        val activity = openResults()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.result_layout_fragment) as SearchResultFragment
        assertEquals("shoe", fragment.viewModel.keyword.value)
        for (i in 1..50) { idle(); if (fragment.progressBar.visibility != View.VISIBLE) break; Thread.sleep(100) }
        assertEquals(View.GONE, fragment.progressBar.visibility)
        assertEquals(View.VISIBLE, fragment.emptyImageView.visibility)
        assertEquals(app.getString(R.string.search_filter), fragment.filterButton.text.toString())
    }

    @Test
    fun theOrderButtonOpensItsSheetAndAChosenOrderSortsTheResults() {
        val activity = openResults()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.result_layout_fragment) as SearchResultFragment
        fragment.orderByButton.performClick()
        idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("TagOrder") is OrderBottomSheetDialogFragment)
        val orders = activity.findViewById<RadioGroup>(R.id.search_product_order_radio_group)
        assertEquals(SortOrder.entries.size, orders.childCount)
        orders.getChildAt(SortOrder.PRICE_LOW_TO_HIGH.ordinal).performClick()
        idle()
        assertEquals(SortOrder.PRICE_LOW_TO_HIGH, fragment.viewModel.category.value)
        assertEquals(SortOrder.PRICE_LOW_TO_HIGH, fragment.viewModel.queryOptions.value.order)
        assertEquals(app.getString(R.string.search_order_l), fragment.orderByButton.text.toString())
    }

    @Test
    fun aSubmittedQueryIsKeptInTheHistory() {
        SearchHistory(app).clear()
        val intent = Intent(Intent.ACTION_SEARCH).setClass(app, SearchViewNavContentsActivity::class.java)
            .putExtra(SearchManager.QUERY, "red hat")
        Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, intent).setup()
        idle()
        assertEquals(listOf("red hat"), SearchHistory(app).history)
    }
    @Test
    fun theFilterButtonOpensTheFilterSheetAndAChosenCategoryFiltersTheResults() {
        val activity = openResults()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.result_layout_fragment) as SearchResultFragment
        // What the search filters query gives once the server answers (SearchFiltersMapper's holder).
        SearchResultConsumer(fragment.viewModel, 1).accept(CategoryFilterHolder(CategoryData(mutableListOf(Category(12, "Shoes", 1, 4, emptyList())), 4)))
        fragment.filterButton.performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("TagFilter") as SearchFilterBottomSheetDialogFragment
        val tabs = sheet.requireView().findViewById<TabLayout>(R.id.search_product_filter_tab)
        assertEquals(listOf(app.getString(R.string.search_filter_choose_condition), app.getString(R.string.search_filter_category)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        idle()
        val categoryView = sheet.childFragmentManager.fragments.first { it is SearchFilterCategoryFragment }.requireView() as CategoryFilterView
        assertEquals(listOf(app.getString(R.string.search_filter_category_all), "Shoes"), categoryView.categories.map { it.name })
        val rows = categoryView.adapter.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Shoes", categoryView.chooseCategoryText.text.toString())
        sheet.requireView().findViewById<View>(R.id.product_filter_confirm_button).performClick()
        idle()
        assertEquals(12, fragment.viewModel.queryOptions.value.shopCategoryId)
        assertEquals(1, fragment.viewModel.filterCount.value)
        assertNull(fragment.childFragmentManager.findFragmentByTag("TagFilter"))
    }
}
