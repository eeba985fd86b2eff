/*
 * Each call creates a new, empty LiveData2 for map marker lists.
 */
package app.storepickup

import app.util.LiveData2
import com.google.android.gms.maps.model.Marker

internal val MarkerLiveDataFactory: () -> LiveData2<MutableList<Marker>> =
    {
        LiveData2<MutableList<Marker>>()
    }
