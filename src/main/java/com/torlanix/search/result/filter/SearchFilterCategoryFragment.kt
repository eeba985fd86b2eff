/*
 * Shows the category tree in a CategoryFilterView and keeps its selection in a view model scoped
 * to this fragment. The tree and the starting category come from the activity-scoped
 * SearchViewModel shared with the filter dialog.
 */
package com.torlanix.search.result.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import search2.SearchViewModel
import search.filter.CategoryFilterView
import search.filter.CategoryViewObserver
import search.filter.FilterIndexViewModel as SearchFilterCategoryViewModel

class SearchFilterCategoryFragment : Fragment() {

    companion object {
        /**
         * init value of categoryId
         */
        private const val UNSET_INDEX: Int = 0
    }

    private val searchFilterViewModel: SearchViewModel by activityViewModels()

    private val categoryFilterViewModel: SearchFilterCategoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CategoryFilterView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns a CategoryFilterView.
        view as CategoryFilterView
        view.viewModel = categoryFilterViewModel

        // category tree data
        searchFilterViewModel.loadState.let {
            view.setCategories(it)
        }

        // current selected category
        categoryFilterViewModel.setIndex(
            searchFilterViewModel.queryOptions.value?.shopCategoryId ?: UNSET_INDEX
        )
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed. The starting index is set before this: shopCategoryId, or UNSET_INDEX
        // when no query options are set.
        categoryFilterViewModel.index.observe(
            viewLifecycleOwner,
            CategoryViewObserver(view, 0)
        )
    }
}
