package shoppingcart.preview

import app.viewmodel.reemitValue
import com.torlanix.module.shoppingcart.ui.preview.PreviewType

class GetShoppingCartPreviewDataCoroutine(val viewModel: ShoppingCartPreviewViewModel) {
    suspend fun getShoppingCartPreviewData() {
        try {
            // Types that are unknown to PreviewType are dropped before the data is stored.
            viewModel.previewData.value = viewModel.repo.fetchShoppingCartPreviewData()
                .filter { PreviewType.fromValue(it.previewType) != PreviewType.UnKnown }
            if (viewModel.previewData.value.isEmpty()) {
                viewModel.emptyStateEvent.reemitValue()
            }
            // Any exception skips this line, so the catch block hides the progress bar instead.
            viewModel.progressBarEvent.postValue(ShowProgressBarEvent(shouldShowProgressBar = false))
        } catch (_: Exception) {
            viewModel.progressBarEvent.postValue(ShowProgressBarEvent(shouldShowProgressBar = false))
            if (viewModel.previewData.value.isEmpty()) {
                viewModel.emptyStateEvent.reemitValue()
            }
        }
    }
}
