/*
 * Negative dialog button handler that dismisses the dialog and does nothing else; the constructor
 * keeps no host reference.
 */
package com.torlanix.brivanor.v2;

import android.content.DialogInterface;

public class NegativeDialogClickListener implements DialogInterface.OnClickListener {
    public NegativeDialogClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
