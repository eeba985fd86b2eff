/*
 * Handles a click on a dialog button for the welcome page. onClick calls restartApp on the stored
 * activity whichever button was pressed, and the switch on mode reaches that same call for 0 and
 * for any other value.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.WelcomePageActivity;

public final class WelcomePageClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final WelcomePageActivity activity;

    public WelcomePageClickListener(final WelcomePageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                activity.restartApp();
                break;

            default:
                activity.restartApp();
                break;
        }
    }
}
