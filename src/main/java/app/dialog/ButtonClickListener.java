/*
 * Maps a numeric type to a dialog button action: type 0 closes the dialog, and every other type
 * writes false to a stored boolean preference.
 */
package app.dialog;

import android.content.DialogInterface;

import app.config2.AppPreferencesHolder;

/**
 * common button click listener
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public static final ButtonClickListener DISMISS_DIALOG = new ButtonClickListener(0);
    public static final ButtonClickListener DISABLE_CMS_TITLE = new ButtonClickListener(1);

    public final int type;

    public ButtonClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 dismisses; any other value, including 1 and unknown ones, takes the preference
        // branch and does not dismiss the dialog. commit() saves synchronously on the calling
        // thread.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                AppPreferencesHolder.getInstance().preferences.edit().putBoolean("com.torlanix.cms.preference.cmsTitleToggle", false).commit();
        }
    }
}
