/*
 * Click listener that closes the holder's current activity when any dialog button is pressed; the
 * holder's activity must be non-null by then.
 */
package app.resources8;

import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final ActivityHolder activityHolder;

    public ExitDialogListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activityHolder.activity.finish();
    }

}
