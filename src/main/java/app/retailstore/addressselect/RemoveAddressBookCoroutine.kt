/*
 * Asks the repo to delete one address book, then posts either a ShowErrorToast with the response
 * message or a RemoveAddressBookSuccess holding the id.
 */
package app.retailstore.addressselect

import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler

internal class RemoveAddressBookCoroutine(
    private val logErrors: Boolean,
    private val viewModel: RetailStoreDeliveryViewModel,
    private val addressBookId: Long,
) {

    suspend operator fun invoke() {

        try {

            val apiResponse = viewModel.repo.removeAddressBook(addressBookId)

            // Only API0001 counts as success; every other code posts the error.
            if (ApiErrorCode.from(apiResponse.returnCode) != ApiErrorCode.API0001)
                viewModel.errorEvent.postValue(ShowErrorToast(apiResponse.returnMessage))
            else viewModel.removeSuccessEvent.postValue(RemoveAddressBookSuccess(addressBookId))

        } catch (throwable: Throwable) {
            // A thrown error posts no event, so observers get no result at all.
            if (logErrors) ErrorHandler.handleError(
                throwable = throwable
            )
        }
    }

}
