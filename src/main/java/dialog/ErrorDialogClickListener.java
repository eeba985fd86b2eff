package dialog;

import android.content.DialogInterface;

/**
 * Button listener of an error dialog: the click only closes the dialog.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public static final ErrorDialogClickListener INSTANCE = new ErrorDialogClickListener();

    private ErrorDialogClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
