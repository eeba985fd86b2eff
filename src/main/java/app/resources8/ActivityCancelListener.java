/*
 * Cancel listener that finishes the given MainActivity whenever the dialog it is attached to is
 * cancelled, so cancelling the dialog also closes the screen.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public class ActivityCancelListener implements DialogInterface.OnCancelListener {

    public final MainActivity activity;

    public ActivityCancelListener(MainActivity activity) {
        this.activity = activity;
    };

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

}
