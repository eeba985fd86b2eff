/*
 * Handles taps on the map's current-location button by moving the camera so the selected store and
 * the user's current position both fit on screen. It reads and may set the fragment's
 * selectedStore, which the marker click listener also writes.
 */
package pelsato.storedetail;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torlanix.pelsato.dotNet.CustomMapFragment;

public class CameraBoundsClickListener implements View.OnClickListener
{
    public final CustomMapFragment fragment;

    public final GoogleMap map;

    public CameraBoundsClickListener(CustomMapFragment fragment, GoogleMap m)
    {
        this.fragment = fragment;
        this.map = m;
    }

    @Override
    public void onClick(View v)
    {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Falls back to the first store; with an empty shopList there is nothing to show.
        if (fragment.selectedStore == null)
        {
            if (fragment.shopList.isEmpty())
            {
                return;
            }
            // The fallback is written back to the fragment, so later taps and other readers of
            // selectedStore see the first store too.
            fragment.selectedStore = fragment.shopList.get(0);
        }

        // A store without both coordinates leaves the camera where it is.
        if (fragment.selectedStore.getLatitude() == null || fragment.selectedStore.getLongitude() == null)
        {
            return;
        }

        // Coordinates are stored as strings; a non-numeric value throws from parseDouble.
        builder.include(new LatLng(Double.parseDouble(fragment.selectedStore.getLatitude()),
                Double.parseDouble(fragment.selectedStore.getLongitude())));

        builder.include(new LatLng(fragment.getCurrentLocation().getLatitude(), fragment.getCurrentLocation().getLongitude()));

        // The bounds span exactly the two points; 50 is the padding in pixels kept between them
        // and the map edges.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
