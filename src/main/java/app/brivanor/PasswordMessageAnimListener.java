/*
 * Animation listener passed to the new-password field's shake for return code API3173: once the
 * shake ends, it shows the response's Message in the fragment's message dialog, after the field
 * stops moving.
 */
package app.brivanor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class PasswordMessageAnimListener extends AnimatorListenerAdapter {
    public final LoginReturnCode code;
    public final MemberzonChangePasswordFragment fragment;

    public PasswordMessageAnimListener(MemberzonChangePasswordFragment fragment, LoginReturnCode result) {
        this.fragment = fragment;
        this.code = result;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.showMessageDialog(this.code.Message);
    }
}
