/*
 * Tests SearchPageViewModel's rows over a SearchHistory built on the Robolectric application. The
 * view model and the test share that one history, so queries added here show up in its results.
 * rows() turns each item into a short tag so lists compare by kind and content. The tests cover
 * the history's size and order, collapsed and expanded rows, and highlighted matches placed before
 * new suggestions.
 */
package app.search

import android.app.Application
import app.search.item.SearchHeaderItem
import app.search.item.SearchHistoryItem
import app.search.item.SearchItem
import app.search.item.SearchKeywordItem
import app.search.item.SearchMoreItem
import app.search.item.SearchSuggestItem
import coupon.detail.DirectGiftCouponPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The search page's history and suggestion rows, as SearchPageFragment and SearchQueryListener build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchPageRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val history = SearchHistory(app)
    private val viewModel = SearchPageViewModel(app, DirectGiftCouponPresenter(), history)

    /**
     * Unknown item kinds show by their class name, so an unexpected kind fails the comparison
     * visibly.
     */
    private fun rows(items: List<SearchItem<*>>) = items.map {
        when (it) {
            is SearchHeaderItem -> "header"
            is SearchHistoryItem -> "h:" + it.keyword
            is SearchSuggestItem -> "s:" + it.data
            is SearchMoreItem -> "more:" + it.expanded
            is SearchKeywordItem -> "clear"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun historyKeepsTheTenLatestDistinctQueriesNewestFirst() {
        (1..12).forEach { history.addQuery("q$it") }
        history.addQuery("q5")
        // Adding q1 to q12 keeps q3 to q12. Adding q5 again moves it to the front instead of
        // adding a copy, and q1 and q2 have fallen off the ten.
        assertEquals(listOf("q5", "q12", "q11", "q10", "q9", "q8", "q7", "q6", "q4", "q3"), viewModel.getHistoryKeywords())
        history.clear()
        assertEquals(emptyList<String>(), viewModel.getHistoryKeywords())
    }

    @Test
    fun longHistoryShowsThreeRowsUntilExpandedShortHistoryShowsAllWithClear() {
        listOf("a", "b").forEach { history.addQuery(it) }
        // With two entries, all are shown newest first, then the clear row, and there is no more
        // row.
        assertEquals(listOf("header", "h:b", "h:a", "clear"), rows(viewModel.getSuggestionItems()))
        listOf("c", "d", "e").forEach { history.addQuery(it) }
        // With five entries collapsed, three rows and more:false are shown, with no clear row.
        assertEquals(listOf("header", "h:e", "h:d", "h:c", "more:false"), rows(viewModel.getSuggestionItems()))
        viewModel.isExpanded = true
        assertEquals(
            listOf("header", "h:e", "h:d", "h:c", "h:b", "h:a", "clear", "more:true"),
            rows(viewModel.getSuggestionItems())
        )
    }

    @Test
    fun typedQueryHighlightsUpToThreeMatchingHistoryKeywordsBeforeNewSuggestions() {
        listOf("Red shoe", "blue SHOES", "hat", "shoe box", "shoelace").forEach { history.addQuery(it) }
        viewModel.currentQuery = " Shoe "
        viewModel.addSuggestions(listOf("shoe box", "shoe rack"))
        // History newest first is shoelace, shoe box, hat, blue SHOES, Red shoe. The trimmed query
        // matches four of these ignoring case, and the newest three are kept. shoe box is not
        // repeated as a suggestion.
        assertEquals(listOf("h:shoelace", "h:shoe box", "h:blue SHOES", "s:shoe rack"), rows(viewModel.itemsLive.value!!))
        // A blank query highlights no history; the previous rows are replaced, not added to.
        viewModel.currentQuery = " "
        viewModel.addSuggestions(listOf("hat"))
        // hat is shown as a suggestion row although it is in history.
        assertEquals(listOf("s:hat"), rows(viewModel.items))
    }
}
