/*
 * Connects the search box to SearchPageViewModel. Emptying the text swaps the list to the history
 * block and sets `searchState` to 0. Typing again removes that block and restores
 * `defaultSearchState`. Every text change is pushed through a `queryProcessor` pipeline, which is
 * rebuilt whenever the processor has no subscribers and delivers suggestion lists to
 * SearchResultSubscriber. Submitting completes that pipeline, logs the search, and opens the main
 * activity when memory is low.
 */
package app.search

import androidx.appcompat.widget.SearchView
import app.cache.gh.NavigationHelper
import app.loyaltypoint.ChainedFunction
import app.resources8.AppContext
import app.util2.MemoryUtils
import com.torlanix.search.SearchPageFragment
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Publisher

class SearchQueryListener(private val fragment: SearchPageFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.apply {
            // The state check makes the history block load only on the switch into empty text.
            // Repeated empty events do not add it twice.
            if (newText.isEmpty() && searchState == defaultSearchState) {
                viewModel.apply {
                    clearHistoryItems()
                    val suggestionItems = getSuggestionItems()
                    items.addAll(0, suggestionItems)
                    itemsLive.value = items
                }
                searchState = 0
            } else if (newText.isNotEmpty() && searchState == 0) {
                viewModel.removeHeaderItems()
                searchState = defaultSearchState
            }

            viewModel.apply {
                // After a submit completes the processor, it has no subscribers, so the next
                // keystroke builds a fresh processor and pipeline. `switchMap` discards the lookup
                // for older text when newer text arrives.
                if (!queryProcessor.hasSubscribers()) {
                    queryProcessor = PublishProcessor.create()
                    queryProcessor.switchMap(ChainedFunction(fragment.viewModel) as io.reactivex.functions.Function<String, Publisher<List<String>>>).subscribeWith(SearchResultSubscriber(fragment.viewModel)).let {
                        fragment.viewModel.disposables.add(it)
                    }
                }
            }

            viewModel.apply {
                // The text is emitted before `currentQuery` is updated. `addSuggestions` reads
                // `currentQuery` only once results come back.
                queryProcessor.onNext(newText)
                currentQuery = newText
            }
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            fragment.viewModel.apply {
                // Completing the processor ends the current suggestion pipeline. The next text
                // change rebuilds it.
                queryProcessor.onComplete()
                logSearchEvent(AppContext.context, query)
            }
        }

        if (MemoryUtils.isLowMemory()) {
            NavigationHelper.openMainActivity(fragment.requireActivity())
        }

        // Returning false leaves the SearchView free to run its default submit handling.
        return false
    }
}
