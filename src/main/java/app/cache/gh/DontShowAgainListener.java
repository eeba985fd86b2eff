/*
 * Sets dontShowAgain to true on click; with a null editor the click does nothing.
 */
package app.cache.gh;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class DontShowAgainListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (editor != null) {
            editor.putBoolean("dontShowAgain", true);
            // commit writes synchronously on the calling thread.
            editor.commit();
        }
    }

}
