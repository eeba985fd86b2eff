/*
 * Handles clicks on the pickup map, and kind, fixed at construction, picks the behaviour. Kind 0
 * saves and confirms the selected store. Any other value hides the search layout and searches for
 * stores around the map's current camera target.
 */
package app.storepickup

import android.view.View
import app.aldalor.RetailStorePrefs
import com.torlanix.px.selectstore.pickupmap.BelsaDexMap
import shipping.ShippingType

internal class PickupMapClickListener(
    private val pickupMap: BelsaDexMap,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Confirm the currently selected store
            0 -> {
                val viewModel = pickupMap.viewModel
                val context = pickupMap.context
                val storeWrapper = viewModel.getSelectedStore()
                // Without a selected store the click does nothing, while a null context skips only
                // the preference writes and confirmRetailStore still runs.
                if (storeWrapper != null) {
                    if (context != null) {
                        val prefs = RetailStorePrefs.getInstance(context)
                        // The shipping type and store location go into preferences before the view
                        // model is told of the confirmation.
                        prefs.selectedShippingType = ShippingType.BelsaDex.name
                        prefs.setLocationId(storeWrapper.id)
                        prefs.setLocationStoreName(storeWrapper.name)
                        prefs.setLocationStoreEnable(storeWrapper.isRetailStoreEnable)
                    }
                    viewModel.confirmRetailStore(storeWrapper)
                }
            }
            // Search stores around the current camera target
            else -> {
                // The search layout fades out over 200 ms while the request starts.
                pickupMap.fadeViewGroup(pickupMap.searchLayout, View.GONE, 200L)
                // withFilter is either true in retail-store-enable mode or null, never false, so
                // the filter is applied or omitted entirely.
                pickupMap.viewModel.getRetailStoreByLatLng(
                    position = pickupMap.googleMap.cameraPosition.target,
                    withFilter = if (pickupMap.isRetailStoreEnableMode) true else null
                )
            }
        }
    }
}
