/*
 * Runs after the invalid new-password dialog closes, through DismissThenClickListener. It shakes
 * the new-password field with an empty animation listener, so nothing further happens once the
 * shake ends.
 */
package app.brivanor;

import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class PasswordDialogListener implements DialogInterface.OnClickListener {

    public final MemberzonChangePasswordFragment fragment;

    public PasswordDialogListener(MemberzonChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.newPasswordLayout.shake(new AnimatorListenerAdapter() {
        });
    }
}
