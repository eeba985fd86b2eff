package ixdabex.popup

import app.errorhandling.ErrorHandler

/**
 * Fetches nearby store stocks and posts the result to the view model's LiveData.
 *
 * salePageId: Passed to the repository to load the stocks.
 * locationId: Location id looked up in the loaded list.
 * isTrackingFetchNearbyStore: Whether a failure is passed to [ErrorHandler].
 */
suspend fun IxdaBexViewModel.fetchNearbyStoreStocks(
    isTrackingFetchNearbyStore: Boolean,
    salePageId: Int,
    locationId: Int,
) {
    // The finally block always hides the loader, even on the early returns and on errors.
    try {
        loadingLiveData.postValue(ShowLoading(true))
        val wrapperList = this.repo.getNearByRetailStoreStocks(salePageId)?.toMutableList()
        if (wrapperList == null) {
            errorLiveData.postValue(ShowError)
            return
        }
        if (wrapperList.isNotEmpty()) {
            // The list is sorted in place, so the repository's list is reordered too.
            if (wrapperList.size > 1) {
                wrapperList.sortWith(StockComparator())
            }
            // Posted as a copy so later changes to the repository list do not reach the adapter.
            storeStocksLiveData.postValue(ShowList(ArrayList(wrapperList)))
            // When an entry of the list has this locationId, no missing-store event is
            // emitted.
            if (wrapperList.any { it.locationId == locationId }) return
            currentStoreMissingLiveData.postValue(ShowContentLayout)
            return
        }
        // An empty list emits both the missing-store and the empty-state events.
        currentStoreMissingLiveData.postValue(ShowContentLayout)
        emptyStateLiveData.postValue(ShowEmpty)
    } catch (t: Throwable) {
        if (isTrackingFetchNearbyStore) ErrorHandler.handleError(t)
        errorLiveData.postValue(ShowError)
    } finally {
        loadingLiveData.postValue(ShowLoading(false))
    }
}
