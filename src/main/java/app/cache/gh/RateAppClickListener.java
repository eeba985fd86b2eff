/*
 * Opens the app's store page, then sets the same dontShowAgain flag as DontShowAgainListener.
 */
package app.cache.gh;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {

    public final FragmentActivity activity;
    public final SharedPreferences.Editor editor;

    public RateAppClickListener(FragmentActivity fragmentActivity, SharedPreferences.Editor editor) {
        activity = fragmentActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(PlayStoreIntents.createPlayStoreIntent(activity));
        // The flag is written only after startActivity returns, and only when an editor was given.
        if (editor != null) {
            editor.putBoolean("dontShowAgain", true);
            editor.commit();
        }
    }

}
