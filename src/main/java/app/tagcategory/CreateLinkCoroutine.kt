package app.tagcategory

import share.DynamicLinkParameters
import share.ShareApi

internal suspend fun createLinkCoroutine(viewModel: TagCategoryViewModel, linkParams: DynamicLinkParameters) {
    // Loading is always switched off again below, even when link creation throws.
    viewModel.mutableLoading.postValue(true)
    try {
        // The created link is posted on mutableShortLink, which the view model exposes as
        // shortLink.
        viewModel.mutableShortLink.postValue(ShareApi.createShortLink(linkParams))
    } catch (e: Exception) {
        // a failed link only ends the loading state
    }
    viewModel.mutableLoading.postValue(false)
}
