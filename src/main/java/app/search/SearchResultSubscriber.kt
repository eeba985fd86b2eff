/*
 * Every suggestion list from the query pipeline is merged into the view model's items, then the
 * list scrolls to the top.
 */
package app.search

import app.errorhandling.ErrorHandlingSubscriber

class SearchResultSubscriber(private val viewModel: SearchPageViewModel) : ErrorHandlingSubscriber<List<String>>() {
    override fun onNext(dataList: List<String>) {
        viewModel.addSuggestions(dataList)
        viewModel.stateLive.value = SearchViewState.SearchScrollState()
    }
}
