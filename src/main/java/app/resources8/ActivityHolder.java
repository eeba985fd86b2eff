/*
 * Mutable box for an Activity; the exit listeners finish whichever activity it holds when they are
 * clicked.
 */
package app.resources8;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
