/*
 * Handles taps on store markers: it looks up the tapped marker in the fragment's markerEntries,
 * makes that store the selected one, and shows the navigation image.
 */
package pelsato.storedetail;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torlanix.pelsato.dotNet.CustomMapFragment;

public class MarkerClickListener implements GoogleMap.OnMarkerClickListener
{
    public final CustomMapFragment fragment;

    public MarkerClickListener(CustomMapFragment f)
    {
        this.fragment = f;
    }

    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Clickability is set before the lookup, so a marker with no entry still makes the image
        // clickable but leaves selectedStore and visibility unchanged.
        fragment.imageView.setClickable(true);

        MarkerData entry = fragment.markerEntries.get(marker.getId());

        if (entry != null)
        {
            fragment.selectedStore = entry.location;
            fragment.imageView.setVisibility(View.VISIBLE);
        }

        // Returning false keeps the map's default handling, which centers on the marker and opens
        // its info window.
        return false;
    }
}
