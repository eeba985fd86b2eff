/*
 * Dialog button handler that chooses between two ways of leaving the current session, depending on
 * a session management flag read at click time.
 */
package com.torlanix.brivanor.v2;

import android.content.DialogInterface;


import app.work.FlagReader;
import brivanor.BrivaNorViewModel;

public class RefreshBrivaNorClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.BrivaNorDialogs dialogHost;

    public RefreshBrivaNorClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // With the flag on, the fragment's view model ends the session; otherwise the fragment
        // logs out directly.
        if(FlagReader.getSessionManagementFlag()){
            BrivaNorViewModel viewModel = this.dialogHost.fragment.viewModel;
            viewModel.endSession();
        } else {
            int zeroCode = BrivaNorFragmentV2.zeroCode;
            this.dialogHost.fragment.logout();
        }
    }

}
