/*
 * Dialog button handler that, like the main rate handler, sends an ACTION_VIEW intent for the
 * market details page of the current package, taken from the host fragment's activity.
 */
package com.torlanix.brivanor.v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateAppFallbackClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.BrivaNorDialogs dialogHost;

    public RateAppFallbackClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri marketUri = Uri.parse("market://details?id=" + this.dialogHost.fragment.getActivity().getPackageName());
        Intent goToGooglePlay = new Intent(Intent.ACTION_VIEW, marketUri);
        // ActivityNotFoundException is swallowed, so a device without a store app leaves the
        // dialog action without effect.
        try {
            this.dialogHost.fragment.getActivity().startActivity(goToGooglePlay);
        } catch (ActivityNotFoundException e) {
        }
    }
}
