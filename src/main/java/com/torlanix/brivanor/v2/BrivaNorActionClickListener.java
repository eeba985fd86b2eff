/*
 * Dialog button handler that opens the setting screen through the coupon route factory, using the
 * host fragment's activity as the navigation context.
 */
package com.torlanix.brivanor.v2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import router2.BrivaNorRoutesKt;
import app.route.args.CouponRouteFactory;

public class BrivaNorActionClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.BrivaNorDialogs dialogHost;

    public BrivaNorActionClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Navigation happens only when the fragment's data root is loaded; with a null root the
        // click does nothing here.
        if (dialogHost.fragment.getBrivaNorData().dataRoot != null) {
            FragmentActivity activity = dialogHost.fragment.getActivity();
            BrivaNorRoutesKt.openBrivaNorSetting(CouponRouteFactory.INSTANCE).navigate(activity, null);
        }
    }
}
