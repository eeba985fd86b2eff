/*
 * Reacts to LiveData updates for the pickup map, and kind, set at construction, decides both the
 * expected value type and the UI change. Kind 0 ends the flow after a confirmation, 1 toggles the
 * progress bar, 2 moves the camera, 3 redraws the store markers, and any other kind fills and
 * shows the store detail panel. Each branch casts the incoming value, so an observer registered
 * with the wrong kind fails with a ClassCastException.
 */
package app.storepickup

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import com.torlanix.px.selectstore.pickupmap.BelsaDexMap

internal class PickupMapObserver(
    private val pickupMap: BelsaDexMap,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                it as RetailStoreWrapper

                (pickupMap.context as? SelectRetailStoreActivity)?.handleFinishAction()
            }
            1 -> {
                it as ShowProgressBar

                pickupMap.progressBar.visibility = if (it.shouldShow)
                    View.VISIBLE
                else View.GONE
            }
            2 -> {
                it as MoveCameraPosition
                pickupMap.animateCameraTo(it.latLng)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                it as List<RetailStoreWrapper>

                with(pickupMap) {
                    // Clearing the map removes every previous marker, so each update redraws the
                    // whole list and an empty list leaves the map blank.
                    googleMap.clear()

                    if (it.isNotEmpty()) {
                        it.forEach { storeWrapper ->
                            val marker = googleMap.addMarker(
                                MarkerOptions()
                                    .position(LatLng(storeWrapper.latitude, storeWrapper.longitude))
                                    .icon(
                                        createMarkerIcon(
                                            storeWrapper.isSelected,
                                            storeWrapper.isFullOrder
                                        )
                                    )
                            )
                            // The store id goes on the marker's tag before the view model takes
                            // the marker.
                            marker.tag = storeWrapper.id

                            viewModel.addMarker(marker)
                        }
                    }
                }
            }
            else -> {
                // A null store is allowed here and blanks every text field.
                val storeWrapper = it as RetailStoreWrapper?

                with(pickupMap) {
                    storeNameText.text = storeWrapper?.name.orEmpty()
                    storeAddressText.text = storeWrapper?.address.orEmpty()
                    pickUpTimeText.text = storeWrapper?.pickupTime.orEmpty()
                    weekdayOpenTimeText.text = storeWrapper?.weekdayOpenTime.orEmpty()
                    weekendOpenTimeText.text = storeWrapper?.weekendOpenTime.orEmpty()

                    // The panels slide in only when both are hidden, with the confirm view 50 ms
                    // behind the detail view, so a visible panel keeps its place while the text
                    // changes.
                    if (retailStoreDetail.visibility != View.VISIBLE &&
                        retailStoreConfirmView.visibility != View.VISIBLE
                    ) {
                        slideViewGroup(retailStoreDetail, View.VISIBLE, 200L)
                        slideViewGroup(retailStoreConfirmView, View.VISIBLE, 250L)
                    }
                }
            }
        }
    }
}
