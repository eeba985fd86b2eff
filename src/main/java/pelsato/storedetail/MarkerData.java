/*
 * Pairs a map marker with the store it was placed for; MapReadyCallback keeps these in
 * markerEntries keyed by marker id.
 */
package pelsato.storedetail;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.torlanix.data.model.newo2o.LocationListDataList;

public class MarkerData
{

    public Marker marker;
    public LocationListDataList location;
    public MarkerData(Marker m, LocationListDataList l)
    {
        this.marker = m;
        this.location = l;
    }
	/**
	 * Builds a new LatLng from the marker's position each time it is called.
	 */
	public LatLng getLatLng()
	{
		return new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
	}
}
