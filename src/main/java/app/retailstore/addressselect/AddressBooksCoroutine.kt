/*
 * Fetches address books from the view model's repo into storeList; any thrown error is caught, and
 * reported only when logErrors is set.
 */
package app.retailstore.addressselect

import app.errorhandling.ErrorHandler

internal class AddressBooksCoroutine(private val logErrors: Boolean, private val viewModel: RetailStoreDeliveryViewModel) {

    suspend operator fun invoke() {

        try {
            val result = viewModel.repo.fetchAddressBooks()

            viewModel.storeList.value = result
        } catch (e: Throwable) {
            if (logErrors)
                ErrorHandler.handleError(e)
        }
    }

}
