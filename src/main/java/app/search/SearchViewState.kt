/*
 * One-off UI signals: whether loading is showing, and which list position to scroll to.
 */
package app.search

sealed class SearchViewState {
    class SearchLoadingState(val isLoading: Boolean) : SearchViewState()
    class SearchScrollState(val scrollPosition: Int = 0) : SearchViewState()
}
