/*
 * Dialog button handler whose behaviour is chosen by its action code. Action 0 dismisses the
 * dialog, and any other value stores true under one boolean preference key. The two shared static
 * instances cover both cases, so callers need not create new objects.
 */
package app.login.socialsignin;

import android.content.DialogInterface;

import app.config2.AppPreferencesHolder;

import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment;
import com.torlanix.settings.SettingsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Action 0 takes the dismiss branch of onClick.
     */
    public static final DialogClickListener dismissInstance = new DialogClickListener(0);
    /**
     * Action 1 takes the default branch, which writes the preference.
     */
    public static final DialogClickListener ixroRixInstance = new DialogClickListener(1);

    public final int action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                int i = SocialSignInRegisterFragment.DEFAULT_STATE;
                dialog.dismiss();
                return;
            default:
                int i2 = SettingsFragment.INITIAL_VALUE;
                // commit() writes the change to disk synchronously before returning, unlike
                // apply(); this branch does not call dismiss itself.
                AppPreferencesHolder.getInstance().preferences.edit().putBoolean("com.torlanix.cms.preference.ixroRixToggle", true).commit();
                return;
        }
    }

    public DialogClickListener(int action) {
        this.action = action;
    }
}
