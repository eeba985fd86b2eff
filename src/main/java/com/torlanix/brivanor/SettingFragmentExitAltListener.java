/*
 * Dialog click handler that finishes the activity hosting the fragment held by a
 * SettingSubmitCallback, whichever button it is attached to.
 */
package com.torlanix.brivanor;

import android.content.DialogInterface;

public class SettingFragmentExitAltListener implements DialogInterface.OnClickListener {

    public final BrivanorSettingFragment.SettingSubmitCallback settingFragment;

    public SettingFragmentExitAltListener(BrivanorSettingFragment.SettingSubmitCallback settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity returns null once the fragment is detached, which would throw here.
        settingFragment.fragment.getActivity().finish();
    }
}
