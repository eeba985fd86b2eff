/*
 * Hides the fragment's navigation image and disables its clicks whenever a marker's info window
 * closes; MarkerClickListener shows and enables it again.
 */
package pelsato.storedetail;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torlanix.pelsato.dotNet.CustomMapFragment;

public class InfoWindowCloseListener implements GoogleMap.OnInfoWindowCloseListener
{

    public final CustomMapFragment fragment;

    public InfoWindowCloseListener(CustomMapFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onInfoWindowClose(Marker marker)
    {
        // INVISIBLE keeps the view's space, so the location button stacked above it does not
        // shift.
        fragment.imageView.setVisibility(View.INVISIBLE);
        fragment.imageView.setClickable(false);
    }
}
