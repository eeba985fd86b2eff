package app.tagcategory

import dynamiclink.DynamicLinkParameters
import dynamiclink.createLink

internal suspend fun createLinkCoroutine(viewModel: TagCategoryViewModel, linkParams: DynamicLinkParameters) {
    // Loading is always switched off again below, even when link creation throws.
    viewModel.mutableLoading.postValue(true)
    try {
        // The created link is posted on mutableOrderType, which the view model exposes as
        // orderType.
        viewModel.mutableOrderType.postValue(createLink(linkParams))
    } catch (e: Exception) {
        // a failed link only ends the loading state
    }
    viewModel.mutableLoading.postValue(false)
}
