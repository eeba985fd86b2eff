/*
 * Asks the repository for more filter items, given the current list (empty if none) and the tag
 * group id, then posts the result. Failures are reported only on request, and loading is always
 * cleared.
 */
package app.productfilter

import app.errorhandling.ErrorHandler

internal suspend fun ProductFilterViewModel.fetchMoreProducts(
    shouldReportError: Boolean,
    tagGroupId: String?,
) {
    val productsLiveData = mutableProducts
    try {
        val moreData = repository?.fetchMore(
            productsLiveData.value ?: emptyList(),
            tagGroupId
        )
        productsLiveData.postValue(moreData)
    } catch (error: Throwable) {
        if (shouldReportError) {
            ErrorHandler.handleError(error)
        }
    } finally {
        mutableLoading.postValue(false)
    }
}
