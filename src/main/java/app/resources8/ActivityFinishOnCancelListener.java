/*
 * Cancel listener that closes the given MainActivity when its dialog is cancelled; the dialog
 * passed in is not used.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public class ActivityFinishOnCancelListener implements DialogInterface.OnCancelListener {

    public final MainActivity activity;

    public ActivityFinishOnCancelListener(MainActivity activity) {
        this.activity = activity;
    };

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

}
