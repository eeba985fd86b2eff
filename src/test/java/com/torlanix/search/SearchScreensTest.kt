/*
 * Drives the search screens under Robolectric. Each test builds the activity that an earlier tap
 * or navigator call started, using the Intent that call recorded, and then reads the fragment's
 * adapter items and views. Tests that need product data start TestShopServer and wait with its
 * await until the loaded items appear; the others stop it and check the local or empty state. The
 * helpers share the application context and the main looper: idle() runs queued main-thread work,
 * started() takes the next start the application recorded, and results() and titles() read the
 * result fragment and the product titles it lists.
 */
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
import android.view.ViewGroup
import android.widget.TextView
import app.category.view.ProductItem
import app.search.item.SearchHotSuggestItem
import app.search.item.SearchSuggestItem
import com.torlanix.MainActivity
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.product.ProductPageActivity
import com.torlanix.TestShopServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search page and the search results, opened as the program opens them, with their data from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreensTest {

    /**
     * Application context shared by every test; started() and SearchHistory both work on it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task now queued on the main looper, so posted UI work such as fragment
     * transactions and adapter updates has happened before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the next activity start recorded on the application's shadow; the !! makes the test
     * fail at once when nothing was started.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity!!

    @Test
    fun theSearchTabShowsTheShopsHotKeywordsSuggestsTitlesAndListsTheProductsWhoseTitlesHoldTheKeyword() {
        TestShopServer.start()
        // Clears stored history first, so the later history check can expect the submitted keyword
        // as its only entry.
        SearchHistory(app).clear()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Flattens the view tree depth first, parent before children, so any descendant can be
        // matched by content description or text.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        // Finds the bottom navigation's search item by its content description and clicks it, as a
        // user tap would.
        views(main.window.decorView).first { it.contentDescription == app.getString(R.string.content_des_bottom_navi_search) }.performClick()
        // The start may be recorded on the activity's shadow or only on the application's; the
        // Elvis operator falls back to the latter.
        val intent = shadowOf(main).nextStartedActivity ?: started()
        assertEquals(SearchPageActivity::class.java.name, intent.component!!.className)
        // Robolectric does not launch a recorded start by itself, so the page is built from that
        // Intent to keep its extras.
        val page = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.findFragmentById(R.id.content_frame) as SearchPageFragment
        // Hot keywords load asynchronously; the adapter is read only after it holds the
        // hot-suggest item.
        assertTrue(TestShopServer.await { fragment.adapter.items.any { it is SearchHotSuggestItem } })
        assertEquals(listOf("Oolong", "Pineapple Cake", "Teapot", "Gift Box"), fragment.adapter.items.filterIsInstance<SearchHotSuggestItem>().single().keywords)
        val list = page.findViewById<RecyclerView>(R.id.search_recyclerview)
        // A RecyclerView binds no rows until measured and laid out; an exact 1080 by 1920 size
        // gives it room so rows exist and isShown can hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(views(list).any { (it as? TextView)?.text?.toString() == "Teapot" && it.isShown })

        // Typing: the titles that hold the text are suggested.
        val searchView = page.findViewById<SearchView>(R.id.searchView)
        // Passing false changes the text without submitting, which makes the page ask for title
        // suggestions.
        searchView.setQuery("tea c", false)
        assertTrue(TestShopServer.await { fragment.adapter.items.any { it is SearchSuggestItem } })
        // Both titles contain "tea c" when compared in lower case ("ceramic tea cup", "tea
        // cookies"), so matching here ignores case.
        assertEquals(listOf("Ceramic Tea Cup", "Tea Cookies"), fragment.adapter.items.filterIsInstance<SearchSuggestItem>().map { it.keyword })

        // Submitted (the search view sends ACTION_SEARCH with the query): the products whose titles hold it, and their count.
        searchView.setQuery("tea c", true)
        // The submit's own start is not used; a hand-made ACTION_SEARCH Intent carrying the same
        // query opens the results activity.
        val submitted = Intent(Intent.ACTION_SEARCH).setClass(app, SearchViewNavContentsActivity::class.java).putExtra(SearchManager.QUERY, "tea c")
        val results = results(Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, submitted).setup().get())
        assertTrue(TestShopServer.await { titles(results).isNotEmpty() })
        // The same two titles as the suggestions, but in the order the results list returns them.
        assertEquals(listOf("Tea Cookies", "Ceramic Tea Cup"), titles(results))
        // The count label is the head string, the count 2 and the end string joined with nothing
        // between.
        assertEquals(app.getString(R.string.search_salepage_count_head) + "2" + app.getString(R.string.search_salepage_count_end), results.countTitle.text.toString())
        // The search history keeps the keyword.
        assertEquals(listOf("tea c"), SearchHistory(app).history)
        // A result row opens its product page.
        val rows = results.recyclerView
        // The result rows get the same exact size so the product row has a view holder to click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Clicks the first ProductItem's row, skipping any non-product items the adapter places
        // before it.
        rows.findViewHolderForAdapterPosition(results.categoryAdapter.items.indexOfFirst { it is ProductItem })!!.itemView.performClick()
        // The product page start is recorded on the results fragment's host activity.
        val product = shadowOf(results.requireActivity()).nextStartedActivity
        assertEquals(ProductPageActivity::class.java.name, product.component!!.className)
        // The sale page id is read back from the Intent's extras bundle through the page's args
        // class.
        assertEquals(107, ProductPageActivityArgs.fromBundle(product.extras!!).salePageId)
    }

    @Test
    fun aKeywordNoTitleHoldsShowsTheEmptyResult() {
        TestShopServer.start()
        // openResults goes through NavigationHelper, the path other screens use, not through the
        // search page.
        val fragment = results(openResults("matcha latte"))
        // The loading bar leaving VISIBLE marks the end of the load; only then are the empty image
        // and list checked.
        assertTrue(TestShopServer.await { fragment.progressBar.visibility != View.VISIBLE })
        assertEquals(View.VISIBLE, fragment.emptyImageView.visibility)
        assertTrue(titles(fragment).isEmpty())
    }

    @Test
    fun searchPageOpensFromTheNavigatorAndAHistoryRowOpensItsResults() {
        // No server: this test needs only local history and navigation.
        TestShopServer.stop()
        // Seeds the history that the emptied search box will list.
        SearchHistory(app).addQuery("shoe")
        // "Home" is the shipping type, which later reaches the results activity as an extra.
        ActivityNavigator.openSearch(app, "Home")
        val intent = started()
        assertEquals(SearchPageActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        // Runs the fragment's queued setup before its views and adapter are read.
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
        // Position 1 is the "shoe" row, after the header at position 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The history row starts the results from the search page activity, so the start is read
        // from its shadow.
        val results = shadowOf(activity).nextStartedActivity!!
        assertEquals(SearchViewNavContentsActivity::class.java.name, results.component!!.className)
        // The keyword and the shipping type given to openSearch travel to the results as these two
        // extras.
        assertEquals("shoe", results.getStringExtra("com.torlanix.searchview.SEARCH_KEYWORD"))
        assertEquals("Home", results.getStringExtra("com.torlanix.search.SHIPPING_TYPE"))
    }

    /**
     * Opens results as other screens do. A bare activity calls openSearchResults with shipping
     * type Home, the recorded start is built into the results activity, and the looper is drained
     * once. Server loads may still be running when this returns.
     */
    private fun openResults(keyword: String): FragmentActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.openSearchResults(caller, keyword, "Home", "search")
        val activity = Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        idle()
        return activity
    }

    @Test
    fun resultsOpenFromOpenSearchResultsAndShowTheEmptyStateWithoutAServer() {
        TestShopServer.stop()
        val activity = openResults("shoe")
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.result_layout_fragment) as SearchResultFragment
        assertEquals("shoe", fragment.viewModel.keyword.value)
        // Polls up to 50 times, 100 ms apart (about 5 s), running the looper each round, because
        // the failed load's end reaches the views only through the looper.
        for (i in 1..50) { idle(); if (fragment.progressBar.visibility != View.VISIBLE) break; Thread.sleep(100) }
        // GONE rather than INVISIBLE: after the load, the loading bar is taken out of the layout.
        assertEquals(View.GONE, fragment.progressBar.visibility)
        assertEquals(View.VISIBLE, fragment.emptyImageView.visibility)
        assertEquals(app.getString(R.string.search_filter), fragment.filterButton.text.toString())
    }

    /**
     * Casts the fragment in the result container; the cast throws if another fragment type holds
     * it.
     */
    private fun results(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.result_layout_fragment) as SearchResultFragment

    /**
     * Lists only ProductItem titles, in adapter order; other item kinds are skipped.
     */
    private fun titles(fragment: SearchResultFragment) =
        fragment.categoryAdapter.items.filterIsInstance<ProductItem>().map { it.product.title }

    @Test
    fun theOrderButtonOpensItsSheetAndAChosenOrderSortsTheResults() {
        TestShopServer.start()
        val fragment = results(openResults("tea c"))
        // The default order puts Tea Cookies first; waiting for that before sorting makes the
        // change visible.
        assertTrue(TestShopServer.await { titles(fragment) == listOf("Tea Cookies", "Ceramic Tea Cup") })
        fragment.orderByButton.performClick()
        idle()
        // The order sheet is a child fragment of the results fragment, under the tag TagOrder.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("TagOrder") is OrderBottomSheetDialogFragment)
        val orders = fragment.requireActivity().findViewById<RadioGroup>(R.id.search_product_order_radio_group)
        // There is one radio button per SortOrder entry in enum order, so an ordinal indexes its
        // button.
        assertEquals(SortOrder.entries.size, orders.childCount)
        orders.getChildAt(SortOrder.PRICE_HIGH_TO_LOW.ordinal).performClick()
        // Sorting by price from high to low reverses the two titles, so the cup is priced above
        // the cookies.
        assertTrue(TestShopServer.await { titles(fragment) == listOf("Ceramic Tea Cup", "Tea Cookies") })
        // The choice is kept in the view model's query options, and the button label changes to
        // match it.
        assertEquals(SortOrder.PRICE_HIGH_TO_LOW, fragment.viewModel.queryOptions.value.order)
        assertEquals(app.getString(R.string.search_order_h), fragment.orderByButton.text.toString())
    }

    @Test
    fun theFilterButtonOpensTheFilterSheetAndAChosenCategoryFiltersTheResults() {
        TestShopServer.start()
        val activity = openResults("tea")
        val fragment = results(activity)
        // Waits for all 47 "tea" products and a load state, since the filter sheet is built from
        // the loaded results.
        assertTrue(TestShopServer.await { titles(fragment).size == 47 && fragment.viewModel.loadState.value != null })
        assertTrue(fragment.countTitle.text.contains("47"))
        fragment.filterButton.performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("TagFilter") as SearchFilterBottomSheetDialogFragment
        val tabs = sheet.requireView().findViewById<TabLayout>(R.id.search_product_filter_tab)
        assertEquals(listOf(app.getString(R.string.search_filter_choose_condition), app.getString(R.string.search_filter_category)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tab 1 is the category tab, per the tab texts checked just above.
        tabs.getTabAt(1)!!.select()
        idle()
        // The category fragment's root view is itself the CategoryFilterView.
        val categoryView = sheet.childFragmentManager.fragments.first { it is SearchFilterCategoryFragment }.requireView() as CategoryFilterView
        // The categories of the results: Tea (with Tea Bags under it), Cups, Snacks.
        assertEquals(listOf(app.getString(R.string.search_filter_category_all), "Tea", "Cups", "Snacks"), categoryView.categories.map { it.name })
        val rows = categoryView.adapter.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Position 2 is Cups: All at 0, Tea at 1, Cups at 2, in the order of the categories list.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals("Cups", categoryView.chooseCategoryText.text.toString())
        // Confirming applies the category and closes the sheet, which the null tag lookup at the
        // end checks.
        sheet.requireView().findViewById<View>(R.id.product_filter_confirm_button).performClick()
        // Only the results in Cups, and their count.
        assertTrue(TestShopServer.await { titles(fragment) == listOf("Glass Teapot", "Ceramic Tea Cup") })
        assertTrue(fragment.countTitle.text.contains("2"))
        // The chosen category reaches the query options as shop category id 12.
        assertEquals(12, fragment.viewModel.queryOptions.value.shopCategoryId)
        // The category and the shipping type (Home) the search was opened with.
        assertEquals(2, fragment.viewModel.filterCount.value)
        assertNull(fragment.childFragmentManager.findFragmentByTag("TagFilter"))
    }
}
