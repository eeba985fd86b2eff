/*
 * Dialog click listener that ignores which button was pressed and always asks the activity's view
 * model to dispatch its next item, so the popup sequence moves on.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ActivityDialogClickListener(MainActivity activity) {
        this.activity = activity;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.viewModel.dispatchNext();
    }

}
