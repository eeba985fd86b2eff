/*
 * Dialog button handler that opens the store listing of the running app by firing an ACTION_VIEW
 * intent from the host fragment's activity. The market URI is built from that activity's package
 * name, so it needs the fragment to be attached when the button is clicked.
 */
package com.torlanix.brivanor.v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateAppClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.BrivaNorDialogs dialogHost;

    public RateAppClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        Uri marketUri = Uri.parse("market://details?id=" + this.dialogHost.fragment.getActivity()
                                                                               .getPackageName());
        Intent goToGooglePlay = new Intent(Intent.ACTION_VIEW, marketUri);
        // With no app able to handle the market scheme, the exception is caught and the click
        // silently does nothing.
        try {
            this.dialogHost.fragment.getActivity().startActivity(goToGooglePlay);
        } catch (ActivityNotFoundException e) {
        }
    }
}
