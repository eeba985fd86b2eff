/*
 * Turns a GPS fix into an address in the address field. A null fix is ignored. Otherwise location
 * updates and the location job are stopped, and if a geocoder exists, a background thread looks up
 * one address and hands the result to the main thread. There an empty or failed lookup publishes a
 * location error.
 */
package app.retailstore.addressselect

import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.common.GeoLocation
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class LocationObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<GeoLocation?> {
    override fun onChanged(location: GeoLocation?) {
        location ?: return

        fragment.deliveryViewModel.apply {
            locationManager.stopLocationUpdates()
            setLoading(false)
            fragment.deliveryViewModel.cancelLocationJob()
        }

        // Without a geocoder nothing further happens: the field is left unchanged and no error is
        // published.
        if (Geocoder.isPresent()) {
            val context = fragment.rootView.context
            Thread {
                // The Geocoder lookup blocks, hence the separate thread. runCatching holds any
                // exception until getOrThrow rethrows it on the main thread into the catch below.
                val result = runCatching { Geocoder(context).getFromLocation(location.latitude, location.longitude, 1) }
                Handler(Looper.getMainLooper()).post {
            try {
                val addresses = result.getOrThrow()
                if (addresses.isNullOrEmpty()) {
                    fragment.deliveryViewModel.publishLocationError()
                } else {
                    val a1stAddress = addresses[0].getAddressLine(0)
                    val realAddress: String?
                    if (null != a1stAddress) {
                        val postalCode = addresses[0].postalCode
                        // Removes the postal code and then the country name from the first address
                        // line. For example, "1 Main St, 12345 Town, Land" with postal code 12345
                        // and country Land becomes "1 Main St,  Town, ".
                        val tempAddress = a1stAddress.replace(postalCode, "", false)
                        val countryName = addresses[0].countryName
                        realAddress = tempAddress.replace(countryName, "", false)
                    } else {
                        realAddress = null
                    }
                    // A result left empty after stripping counts as a failure, just like a missing
                    // address line.
                    if (null != realAddress && realAddress.isNotEmpty()) {
                        fragment.addressEditText.setText(realAddress)
                    } else {
                        fragment.deliveryViewModel.publishLocationError()
                    }
                }
            } catch (e: Exception) {
                fragment.deliveryViewModel.publishLocationError()
            }
                }
            }.start()
        }
    }

}
