package app.belsadex

import app.event.EventWrapper
import app.viewmodel.reemitStickyValue

class FetchBelsaDexListAction(
    private val viewModel: RetailStoreViewModel,
    private val latitude : Double?,
    private val longitude : Double?
) {
    suspend operator fun invoke() {
        try {
            // The list is mutated in place once the results arrive, so observers only see the
            // change after the re-emit below.
            val result = viewModel.repo.fetchBelsaDexList(latitude,longitude,true)
            viewModel.storeList.value.clear()

            viewModel.storeList.value.addAll(
                result
            )

            viewModel.storeList.reemitStickyValue()
        } catch (expected: Exception) {
            viewModel.storeList.value.clear()
            viewModel.storeList.reemitStickyValue()
        }
        // Runs on success and failure alike, so the empty state always reflects the final list.
        RetailStoreViewModel.notifyEmptyState(viewModel)
        viewModel.showEmptyView.value.postValue(EventWrapper(ShowEmptyView(viewModel.isStoreListEmpty())))
    }
}
