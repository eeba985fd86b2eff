/*
 * A single listener for dialog buttons; it holds no state, so every dialog can reuse INSTANCE.
 */
package app.login3;

import android.content.DialogInterface;

/**
 * Just dismisses the dialog.
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
