package com.torlanix.brivanor.v2;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import concurrency.CoroutineLauncher;
import app.work.FlagReader;
import brivanor.EndSessionJob;
import brivanor.BrivaNorViewModel;

public class RefreshBrivaNorClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.BrivaNorDialogs dialogHost;

    public RefreshBrivaNorClickListener(BrivaNorFragmentV2.BrivaNorDialogs dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The flag chooses the path: the session is ended through the view model, or the fragment
        // logs out directly.
        if(FlagReader.readFlag()){
            BrivaNorViewModel viewModel = this.dialogHost.fragment.viewModel;
            // Runs EndSessionJob in the view model's scope, so the job is cancelled when the view
            // model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EndSessionJob(true, null, viewModel), 3, null);
        } else {
            // This value is read but never used.
            int zeroCode = BrivaNorFragmentV2.zeroCode;
            this.dialogHost.fragment.logout();
        }
    }

}
