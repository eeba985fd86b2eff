/*
 * Dialog button handler whose behaviour depends on a type code. Code 0 dismisses the dialog. Every
 * other code, such as CLEAR_LINK_COLOR's, writes false to the link-color trigger flag in the theme
 * preferences and leaves the dialog open.
 */
package app.login.phone;

import android.content.DialogInterface;

import theme.ThemeManager;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public static final DialogClickHandler DISMISS = new DialogClickHandler(0);
    public static final DialogClickHandler CLEAR_LINK_COLOR = new DialogClickHandler(1);

    public final int type;

    public DialogClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;

            default:
                // commit writes the preference synchronously on the calling thread.
                ThemeManager.getInstance().preferences.edit()
                        .putBoolean("com.torlanix.cms.cms_link_color_trigger", false).commit();
        }
    }
}
