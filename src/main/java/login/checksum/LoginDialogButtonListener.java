/*
 * Keeps two shared button listeners, CHECKSUM with index 0 and PASSWORD with index 1. Each one
 * dismisses the dialog on click, whichever button was pressed.
 */
package login.checksum;

import android.content.DialogInterface;

public final class LoginDialogButtonListener implements DialogInterface.OnClickListener {

    public static final LoginDialogButtonListener CHECKSUM = new LoginDialogButtonListener(0);
    public static final LoginDialogButtonListener PASSWORD = new LoginDialogButtonListener(1);

    public final int index;

    public LoginDialogButtonListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 and every other value both end in dismiss.
        switch (index){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();

        }
    }
}
