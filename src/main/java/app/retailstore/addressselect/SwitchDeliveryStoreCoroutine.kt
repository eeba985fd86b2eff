/*
 * After a 200 ms pause, re-emits storeSwitchedEvent's current value, then asks the view model to
 * select storeName as the address together with the store id.
 */
package app.retailstore.addressselect

import app.errorhandling.ErrorHandler
import app.util2.NetworkUtils
import app.viewmodel.reemitValue

class SwitchDeliveryStoreCoroutine(
    private val logErrors: Boolean,
    private val viewModel: RetailStoreDeliveryViewModel,
    private val storeName: String,
    private val storeId: Int,
) {

    suspend operator fun invoke() {

        try {

            kotlinx.coroutines.delay(200L)

            // Observers of storeSwitchedEvent are notified again with the current value before the
            // selection starts.
            viewModel.storeSwitchedEvent.reemitValue()

            // selectAddress launches its own coroutine, so this returns before the selection ends,
            // and errors raised there are not caught below.
            viewModel.selectAddress(
                storeName,
                storeId = storeId
            )

        } catch (throwable: Throwable) {

            // A cancellation during the delay is a Throwable too, so it also ends here.
            if (logErrors) ErrorHandler.handleError(throwable)

        }

    }

}
