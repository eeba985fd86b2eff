/*
 * Applies LiveData updates from the search page to its fragment's views, with `state` choosing
 * which stream this observer serves. With state 0 it gets `SearchViewState` values: a loading
 * state shows or hides the progress bar, and a scroll state smoothly scrolls the list. With any
 * other state it gets the full item list, replaces the adapter's items and dispatches a DiffUtil
 * diff so only the changed rows are redrawn.
 */
package app.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.torlanix.search.SearchPageFragment
import app.search.item.SearchItem

class SearchObserver(
    private val currentSearchPageFragment: SearchPageFragment,
    private val state: Int
) : Observer<Any> {
    override fun onChanged(it: Any?) {
        when (state) {
            0 -> {
                // A null value or an unrecognised state falls through both branches and leaves the
                // views unchanged.
                val state = it as SearchViewState?
                if (state is SearchViewState.SearchLoadingState) {
                    currentSearchPageFragment.progressBar.visibility = if (state.isLoading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else if (state is SearchViewState.SearchScrollState) {
                    currentSearchPageFragment.recyclerView.smoothScrollToPosition(state.scrollPosition)
                }
            }
            else -> {
                it as ArrayList<SearchItem<*>>
                val fragment = currentSearchPageFragment
                val adapter = fragment.adapter
                val oldList = ArrayList<SearchItem<*>>()
                val newList = ArrayList<SearchItem<*>>()
                // The previous contents are copied before `adapter.items` is reassigned. Without
                // that copy the diff would compare the new list against itself.
                oldList.addAll(adapter.items)
                newList.addAll(it)
                adapter.items = newList
                // The adapter already holds newList when the updates are dispatched, so the
                // rebinding it triggers reads the new items.
                val calculateDiff = DiffUtil.calculateDiff(adapter.ItemDiffCallback(newList, oldList))
                calculateDiff.dispatchUpdatesTo(adapter)
            }
        }
    }
}
