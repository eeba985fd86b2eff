/*
 * Dialog listener with two shared instances, CHECKSUM with index 0 and PASSWORD with index 1.
 * onClick switches on index, and both branches dismiss the dialog, so the two instances act the
 * same.
 */
package login.checksum;

import android.content.DialogInterface;

public final class ChecksumOrPasswordDialogListener implements DialogInterface.OnClickListener {

    public static final ChecksumOrPasswordDialogListener CHECKSUM = new ChecksumOrPasswordDialogListener(0);
    public static final ChecksumOrPasswordDialogListener PASSWORD = new ChecksumOrPasswordDialogListener(1);

    public final int index;

    public ChecksumOrPasswordDialogListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 takes the default branch; the pressed button, which, is not
        // consulted.
        switch (index) {
            case 0:
                        dialog.dismiss();
                break;
            default:
                        dialog.dismiss();
                break;
        }
    }
}
