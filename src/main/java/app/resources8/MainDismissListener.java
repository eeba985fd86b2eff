/*
 * When a dialog is dismissed, clears the activity's forced-login flag and the view model's
 * dialog-showing flag, then calls loadPromotionDialogs; the flags are reset first, so that call
 * never sees a dialog still marked as showing.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainDismissListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.setHasForcedLogin(false);
        activity.viewModel.setDialogShowing(false);
        activity.loadPromotionDialogs();
    }
}
