/*
 * Click listener that finishes the activity held in the shared ActivityHolder. The holder is read
 * at click time, so whichever activity it holds then is closed.
 */
package app.resources8;

import android.content.DialogInterface;

public class ExitDialogClickListener implements DialogInterface.OnClickListener {

    public final ActivityHolder activityHolder;

    public ExitDialogClickListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activityHolder.activity.finish();
    }
}
