package shoppingcart.preview

import app.viewmodel.reemitValue
import com.torlanix.module.shoppingcart.ui.preview.PreviewType

class GetShoppingCartPreviewDataCoroutine(val viewModel: ShoppingCartPreviewViewModel) {
    suspend fun getShoppingCartPreviewData() {
        try {
            // Types that are unknown to PreviewType are dropped before the data is stored.
            viewModel.previewData.value = viewModel.repo.fetchShoppingCartPreviewData()
                .filter { PreviewType.fromValue(it.previewType) != PreviewType.UnKnown }
        } catch (_: Exception) {
        }
        // Runs after a failure too, so the progress bar is hidden and an empty list shows its state.
        if (viewModel.previewData.value.isEmpty()) {
            viewModel.emptyStateEvent.reemitValue()
        }
        viewModel.progressBarEvent.postValue(ShowProgressBarEvent(shouldShowProgressBar = false))
    }
}
