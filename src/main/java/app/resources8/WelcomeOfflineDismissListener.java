/*
 * Dialog click listener that hides the welcome screen's offline progress bar on any button,
 * undoing what WelcomeAction kind 0 shows.
 */
package app.resources8;

import android.content.DialogInterface;
import android.view.View;

import com.torlanix.WelcomePageActivity;
import com.torlanix.main.WelcomeOfflineView;

public class WelcomeOfflineDismissListener implements DialogInterface.OnClickListener{

    public final WelcomePageActivity activity;

    public WelcomeOfflineDismissListener(WelcomePageActivity activity) {
        this.activity = activity;
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WelcomeOfflineView welcomeOffline = activity.offlineView;
        // A null offlineView leaves nothing to hide; when it exists, its progressBar must be set.
        if (welcomeOffline != null) {
            welcomeOffline.progressBar.setVisibility(View.GONE);
        }
    }
}
