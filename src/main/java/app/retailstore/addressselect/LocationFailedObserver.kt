/*
 * Shows a short toast with the location-failed string whenever a LocationError arrives. The
 * error's contents are not read, so every error gives the same message.
 */
package app.retailstore.addressselect

import android.widget.Toast
import androidx.lifecycle.Observer
import app.store.select.LocationError
import app.resources8.StringResourceIds
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class LocationFailedObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<LocationError> {
    override fun onChanged(error: LocationError) {
        Toast.makeText(
            fragment.rootView.context, fragment.getString(
                StringResourceIds.retail_store_delivery_request_location_failed
            ), Toast.LENGTH_SHORT
        ).show()
    }
}
