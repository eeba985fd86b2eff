/*
 * Shows search results in a drawer activity with a toolbar, whether it was started by the system
 * search action or by an intent carrying a keyword. Both branches of onCreate end in
 * showSearchResult. That method reads the shipping type back from the activity's intent, builds
 * the result fragment's arguments and launches the fragment into the result container. onStart
 * reports the screen name.
 */
package com.torlanix.search

import com.torlanix.R
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.SearchResultFragmentArgument
import app.search.SearchHistory
import launcher.FragmentLauncher
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import screentracking.ScreenTracker

class SearchViewNavContentsActivity : NyBaseDrawerActivity() {
    fun showSearchResult(searchWord: String?, searchType: String?) {
        val fl = FragmentLauncher()
        // A null search word throws NullPointerException here, for example when a non-search
        // intent has no keyword extra.
        searchWord!!
        val shippingType = intent.getStringExtra("com.torlanix.search.SHIPPING_TYPE")
        // A missing shipping type is passed on as an empty string.
        val bundle = bundleOf(
            "com.torlanix.search.result.ARG" to SearchResultFragmentArgument(
                searchWord, "", shippingTypes = shippingType ?: "",
            ),
            "com.torlanix.extra.searchType" to searchType,
        )
        fl.fragment = SearchResultFragment().apply { arguments = bundle }

        fl.containerId = ViewIds.result_layout_fragment
        fl.prepare()
        fl.launch(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.searchview_nav_contents)

        val toolbar = findViewById<Toolbar>(ViewIds.activity_main_toolbar)
        setSupportActionBar(toolbar)

        val searchType = intent.getStringExtra("com.torlanix.searchview.SEARCH_TYPE")
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            // record search history
            val history = SearchHistory(this)
            history.addQuery(query!!)

            val searchData = intent.getBundleExtra(SearchManager.APP_DATA)
            val shippingType = searchData?.getString("com.torlanix.search.SHIPPING_TYPE")
            // This must come before showSearchResult, which reads the shipping type only from the
            // intent. Without this copy, the value from the search's app data would be lost.
            intent.putExtra("com.torlanix.search.SHIPPING_TYPE", shippingType)
            showSearchResult(query, getString(StringResourceIds.fa_search_type_search))
        } else {
            val query = intent.getStringExtra("com.torlanix.searchview.SEARCH_KEYWORD")
            showSearchResult(query, searchType)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to this screen sends the screen name again.
        ScreenTracker.getInstance().sendScreenName(getString(StringResourceIds.ga_screen_name_search_page), javaClass.name)
    }
}
