// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
// Same public names as the SDK's; nobody is ever signed in: every login answers cancelled.
package com.linecorp.linesdk.internal;

import android.app.Fragment;
import android.content.Intent;

public class FragmentWrapper {
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        this.supportFragment = fragment;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        }
    }
}
