/*
 * Loads retail stores near a point for the pickup map view model and shows a progress indicator
 * during the request. A non-empty result has its first store marked selected and the camera moved
 * to it. The list is then stored, the selection refreshed and the store list re-emitted to
 * observers.
 */
package app.storepickup

import app.viewmodel.reemitStickyValue
import com.google.android.gms.maps.model.LatLng

internal suspend fun PickupMapViewModel.retailStoreByLatLngCoroutine(latLng: LatLng, withFilter: Boolean?) {
    progressBarEvent.postValue(ShowProgressBar(true))

    try {
        with(repo) {
            fetchRetailStoreList(
                lat = latLng.latitude,
                lng = latLng.longitude,
                enableRetailStore = withFilter
            ).let {
                if (it.isNotEmpty()) {
                    // Example: with three results, only the first store is marked selected, and
                    // the camera moves to its coordinates.
                    it[0].isSelected = true
                    moveCameraEvent.postValue(MoveCameraPosition(LatLng(it[0].latitude, it[0].longitude)))
                }

                setStores(it)
                updateSelectedStore()
                storeList.reemitStickyValue()
            }
        }

        progressBarEvent.postValue(ShowProgressBar(false))
    } catch (e: Exception) {
        progressBarEvent.postValue(ShowProgressBar(false))
    }
}
