package app.login2

import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.px.AvailableRetailStoreLocation

/**
 * Subscribes to the store location request only to trigger it; both success and error are dropped.
 */
class RetailStoreLocationObserver() :
    ErrorHandlingSubscriber<AvailableRetailStoreLocation>() {

    override fun onNext(t: AvailableRetailStoreLocation) {
        // The result is not used.
    }

    override fun onError(throwable: Throwable) {
        // Errors are ignored on purpose.
    }
}
