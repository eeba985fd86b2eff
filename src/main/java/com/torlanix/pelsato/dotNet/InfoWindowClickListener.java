package com.torlanix.pelsato.dotNet;

import android.os.Message;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Opens the store detail page of the tapped info window: the marker goes to the fragment's
 * markerClickHandler, which looks up its store.
 */
public class InfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener
{

    public final CustomMapFragment fragment;

    public InfoWindowClickListener(CustomMapFragment f)
    {
        this.fragment = f;
    }

    @Override
    public void onInfoWindowClick(Marker marker)
    {
        Message message = fragment.markerClickHandler.obtainMessage();
        message.obj = marker;
        fragment.markerClickHandler.sendMessage(message);
    }
}
