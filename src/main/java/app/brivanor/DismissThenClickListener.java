/*
 * Wraps another dialog button listener so the dialog is always dismissed first; the wrapped
 * listener then runs with the same arguments, and a null listener only dismisses.
 */
package app.brivanor;

import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class DismissThenClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public DismissThenClickListener(MemberzonChangePasswordFragment fragment, DialogInterface.OnClickListener listener) {
        this.listener = listener;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.listener != null) {
            this.listener.onClick(dialog, which);
        }
    }
}
