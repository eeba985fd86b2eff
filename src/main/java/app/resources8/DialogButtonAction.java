/*
 * Reusable dialog click listener whose action is chosen by a type code: 0 cancels the dialog, 1
 * dismisses it, and any other value sets a boolean flag in the theme manager's shared preferences.
 * The three static instances cover these cases, so callers can share them instead of creating new
 * listeners.
 */
package app.resources8;

import android.content.DialogInterface;

import theme.ThemeManager;

public final class DialogButtonAction implements DialogInterface.OnClickListener {
    public static final DialogButtonAction cancelAction = new DialogButtonAction(0);

    public static final DialogButtonAction dismissAction = new DialogButtonAction(1);

    public static final DialogButtonAction settingsAction = new DialogButtonAction(2);


    public final int type;

    public DialogButtonAction(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Codes other than 0 and 1 fall through to the settings branch; for example, type 2 and
        // type 7 both write the flag.
        switch(type) {
            case 0:
                onCancelClicked(dialog);
                break;
            case 1:
                onDismissClicked(dialog);
                break;
            default:
                onSettingsClicked(dialog);
                break;
        }
    }

    private void onCancelClicked(DialogInterface dialog) {
        // cancel() also fires the dialog's OnCancelListener before dismissing, which dismiss()
        // does not.
        dialog.cancel();
    }

    private void onDismissClicked(DialogInterface dialog) {
        dialog.dismiss();
    }

    private void onSettingsClicked(DialogInterface dialog) {
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        ThemeManager.getInstance()
                .getSharedPreferences()
                .edit()
                .putBoolean("com.torlanix.cms.cms_link_color_trigger", true)
                .commit();
    }

}
