/*
 * Forwards each location fix to `locationResult` with `postValue`, so `handle` may be called from
 * any thread.
 */
package app.store.select

import app.common.GeoLocation
import app.common.ResultCallback

/**
 * Listener for location update
 */
class LocationResultListener(private val mViewModel: RetailStoreLocationViewModel) : ResultCallback {
    override fun handle(location: GeoLocation) {
        mViewModel.locationResult.postValue(location)
    }
}
