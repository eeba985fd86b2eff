/*
 * Sets the stored launchCount back to zero on click; with a null editor the click does nothing.
 */
package app.cache.gh;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class ResetLaunchCountListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;

    public ResetLaunchCountListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            // The value is stored as a long, so readers must use getLong for this key.
            editor.putLong("launchCount", 0L);
            editor.commit();
        }
    }

}
