/*
 * Loads the first filter items (an empty list without a repository) and posts them. Failures are
 * reported only on request, and loading is always cleared.
 */
package app.productfilter

import app.errorhandling.ErrorHandler

internal suspend fun ProductFilterViewModel.fetchProducts(shouldReportError: Boolean) {
    try {
        mutableProducts.postValue(repository?.fetch() ?: emptyList())
    } catch (error: Throwable) {
        if (shouldReportError) {
            ErrorHandler.handleError(error)
        }
    } finally {
        mutableLoading.postValue(false)
    }
}
