/*
 * onCreate builds SearchPageViewModel through VelvoTiaViewModelFactory with a coupon presenter and
 * the search history store. onCreateView points the search box at SearchViewNavContentsActivity's
 * searchable info and attaches shippingType as app search data, so a submitted query keeps the
 * filter; typed text goes to SearchQueryListener. onViewCreated observes state and itemsState and
 * loads the popular keywords. Every keyword click ends in search(), which stores the keyword,
 * tracks it and opens the results.
 */
package com.torlanix.search

import android.app.Application
import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.cache.gh.NavigationHelper
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.search.SearchAdapter
import app.search.SearchHistory
import app.search.SearchObserver
import app.search.SearchPageViewModel
import app.search.SearchQueryListener
import app.search.item.SearchHistoryItem
import app.search.item.SearchItem
import app.search.item.SearchKeywordItem
import app.search.item.SearchMoreItem
import app.search.item.SearchSuggestItem
import app.velvotia.VelvoTiaViewModelFactory
import coupon.detail.DirectGiftCouponPresenter

/**
 * The search page: a search box, the search history, keyword suggestions while typing and the
 * popular keywords. A submitted query goes to SearchViewNavContentsActivity (ACTION_SEARCH).
 */
class SearchPageFragment : ActionBarFragment(), SearchAdapter.OnSearchItemListener {

    /**
     * Set in onCreate, and the views in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchPageViewModel

    lateinit var searchView: SearchView

    lateinit var progressBar: ProgressBar

    lateinit var recyclerView: RecyclerView

    /**
     * Created with the fragment, so it outlives a destroyed view; onCreateView attaches the
     * listener and recycler again each time.
     */
    val adapter = SearchAdapter()

    /**
     * 0 while the history is shown (empty query), defaultSearchState while suggestions are shown.
     */
    val defaultSearchState = 1

    /**
     * Starts at 1 and is set to 0 in onViewCreated.
     */
    var searchState = defaultSearchState

    /**
     * The shipping type the results are limited to, passed on with every search.
     */
    val shippingType: String
        get() = arguments?.getString("com.torlanix.search.SHIPPING_TYPE") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory needs the Application, taken from the context's applicationContext.
        val application = requireContext().applicationContext as Application
        viewModel = ViewModelProvider(
            this,
            VelvoTiaViewModelFactory(application, DirectGiftCouponPresenter(), SearchHistory(application))
        ).get(SearchPageViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.search_page_fragment, container, false)
        searchView = view.findViewById(ViewIds.searchView)
        progressBar = view.findViewById(ViewIds.search_progressbar)
        recyclerView = view.findViewById(ViewIds.search_recyclerview)

        val context = requireContext()
        val searchManager = context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(ComponentName(context, SearchViewNavContentsActivity::class.java))
        )
        // The bundle travels with the ACTION_SEARCH intent the box launches, under the same key
        // the shippingType getter reads; it is an empty string when the argument is missing.
        searchView.setAppSearchData(bundleOf("com.torlanix.search.SHIPPING_TYPE" to shippingType))
        searchView.queryHint = getString(StringResourceIds.searchview_hint)
        // Keeps the box open as a text field instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(SearchQueryListener(this))

        adapter.listener = this
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two observers differ only in their second argument: 0 for state, 1 for itemsState.
        viewModel.state.observe(viewLifecycleOwner, SearchObserver(this, 0))
        viewModel.itemsState.observe(viewLifecycleOwner, SearchObserver(this, 1))
        // The page opens with the history and the popular keywords.
        searchState = 0
        viewModel.fetchHotKeywords()
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(StringResourceIds.search_page_title)
        sendGaScreenName(getString(StringResourceIds.ga_screen_name_search_page))
    }

    /**
     * History and suggestion rows search with their own tracking labels; the more row and the
     * keyword row only change the list.
     */
    override fun onItemClick(item: SearchItem<*>, position: Int) {
        when (item) {
            is SearchHistoryItem -> search(
                item.keyword,
                StringResourceIds.fa_search_type_searchLog,
                StringResourceIds.ga_data_action_search_history
            )
            is SearchSuggestItem -> search(
                item.keyword,
                StringResourceIds.fa_search_type_autoComplete,
                StringResourceIds.ga_data_action_search_suggest
            )
            is SearchMoreItem -> {
                // Shows or hides the history after the first three keywords.
                viewModel.isExpanded = !viewModel.isExpanded
                // The header rows are removed and rebuilt at the top from getSuggestionItems with
                // the new expanded flag. The same list is then assigned to itemsLive so its
                // observer redraws.
                viewModel.removeHeaderItems()
                viewModel.items.addAll(0, viewModel.getSuggestionItems())
                viewModel.itemsLive.value = viewModel.items
            }
            is SearchKeywordItem -> {
                // Clears the stored history, resets the expanded flag and drops the header rows
                // from items.
                viewModel.searchViewSharedPreference.clear()
                viewModel.isExpanded = false
                viewModel.removeHeaderItems()
            }
        }
    }

    /**
     * A popular keyword searches with the top-searches type and the hot-suggest action.
     */
    override fun onKeywordClick(keyword: String) {
        search(keyword, StringResourceIds.fa_search_type_topSearches, StringResourceIds.ga_data_action_search_hot_suggest)
    }

    /**
     * Records the keyword in the history, tracks the click and opens its results.
     */
    fun search(keyword: String, searchType: Int, gaAction: Int) {
        // A detached fragment returns without storing or tracking anything.
        val context = context ?: return
        // The keyword is stored first, so the history holds it when the user comes back from the
        // results.
        viewModel.searchViewSharedPreference.addQuery(keyword)
        viewModel.trackEvent(getString(StringResourceIds.ga_data_category_search), getString(gaAction), keyword)
        // searchType is a string resource id; it is resolved here and passed as the search source
        // label.
        NavigationHelper.openSearchResults(context, keyword, shippingType, getString(searchType))
    }
}
