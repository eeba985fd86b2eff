/*
 * Event payload that asks the map to animate its camera to latLng.
 */
package app.storepickup

import com.google.android.gms.maps.model.LatLng

internal data class MoveCameraPosition(val latLng: LatLng)
