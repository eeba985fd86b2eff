package app.retailstore.addressselect

import app.errorhandling.ErrorHandler
import app.viewmodel.reemitValue

/**
 * Loads the delivery stores for [address] and marks the one whose id is [selectedStoreId].
 * A failure is passed to the error handler only when [isCheckToSetDefaultAddress] is true.
 */
internal suspend inline fun RetailStoreDeliveryViewModel.fetchDeliveryRetailStoreList(address: String, isCheckToSetDefaultAddress: Boolean, selectedStoreId: Int) {
    with(deliveryEvents) {
        try {
            postValue(PopupLoadingEvent(true))
            repo.getDeliveryStoreList(address).apply {
                // An empty list re-emits noDeliveryStoreEvent (no store delivers to the address) and
                // posts no store list.
                if (isEmpty()) {
                    noDeliveryStoreEvent.reemitValue()
                } else {
                    // The selection is marked and sorted only when the requested store is in the
                    // list; otherwise the list is posted as it was returned.
                    if (any { it.locationId == selectedStoreId }) {
                        // apply changes the items in place, so the original list elements are
                        // marked too.
                        map {
                            it.apply {
                                selected = it.locationId == selectedStoreId
                            }
                        }.sortedWith(StoreComparator()).run {
                            storeListEvent.postValue(StoreListEvent(this))
                        }
                    } else {
                        storeListWithoutCurrentEvent.postValue(StoreListWithoutCurrentEvent(this))
                    }
                }
            }
        } catch (e: Throwable) {
            if (isCheckToSetDefaultAddress) {
                ErrorHandler.handleError(e)
            }
        } finally {
            // Always clears the loading popup, including after an error.
            postValue(PopupLoadingEvent(false))
        }
    }
}
