/*
 * Dialog click listener that finishes the MainActivity on any button press, whatever index is
 * passed.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public class DialogFinishClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DialogFinishClickListener(MainActivity activity) {
        this.activity = activity;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
