/*
 * Dialog button handler used when a password change returns API3171: it dismisses the dialog, then
 * calls onBackPressed on the fragment's activity to leave the screen.
 */
package app.brivanor;

import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class BackPressDialogListener implements DialogInterface.OnClickListener {
    public final MemberzonChangePasswordFragment fragment;

    public BackPressDialogListener(MemberzonChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.activity.onBackPressed();
    }
}
