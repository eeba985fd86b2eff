/*
 * Builds, but does not show, a non-cancelable alert with the offline message and one OK button
 * wired to the caller's listener; the caller must call dialog.show().
 */
package app.resources8;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.torlanix.R;

public class OfflineNetworkDialog {

    public AlertDialog dialog;

    public OfflineNetworkDialog(Context context, DialogInterface.OnClickListener listener) {
        // With setCancelable(false), back press and outside touches do not close the dialog, so
        // the user can leave only through the OK button.
        dialog = new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.offline_network_disable_msg))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), listener)
                .create();
    }

}
