/*
 * Passes a dialog click to a delegate, or dismisses the dialog when no delegate was given.
 */
package app.cache.gh;

import android.content.DialogInterface;

public class DismissingClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener delegate;

    public DismissingClickListener(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With a delegate, closing the dialog is left to that delegate.
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }
        else {
            dialog.dismiss();
        }
    }

}
