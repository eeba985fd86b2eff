/*
 * Dialog click handler that finishes the activity hosting the fragment held by a BindingCallback,
 * whichever button it is attached to.
 */
package com.torlanix.brivanor;

import android.content.DialogInterface;

public class StoreMemberBindingExitListener implements DialogInterface.OnClickListener {

    public final BrivanorStoreMemberBindingFragment.BindingCallback bindingFragment;

    public StoreMemberBindingExitListener(BrivanorStoreMemberBindingFragment.BindingCallback bindingFragment) {
        this.bindingFragment = bindingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity returns null once the fragment is detached, which would throw here.
        bindingFragment.fragment.getActivity().finish();
    }
}
