package app.belsadex

import app.event.EventWrapper
import app.viewmodel.reemitStickyValue

class SearchRetailStoreListAction(
    private val viewModel: RetailStoreViewModel,
    private val keyword : String
) {
    suspend operator fun invoke() {
        try {
            // Clears the shared list in place once the results arrive, so old results never mix
            // with new ones.
            val result = viewModel.repo.repo.fetchRetailStoreListBySearch(keyword)
            viewModel.storeList.value.clear()

            viewModel.storeList.value.addAll(
                result
            )

            viewModel.storeList.reemitStickyValue()
        } catch (expected: Exception) {
            viewModel.storeList.value.clear()
            viewModel.storeList.reemitStickyValue()
        }
        // Empty-state updates run after both paths, matching FetchBelsaDexListAction.
        RetailStoreViewModel.notifyEmptyState(viewModel)
        viewModel.showEmptyView.value.postValue(EventWrapper(ShowEmptyView(viewModel.isStoreListEmpty())))
    }
}
