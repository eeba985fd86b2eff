/*
 * Builds the list screen's fragment by copying the list type and the action bar title from the
 * launching intent's extras into a new InfoModuleListFragment's arguments, under the same keys.
 */
package com.torlanix.module.infomodule.ui.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torlanix.activity.NyBaseContentFragmentActivity;

public class InfoModuleListActivity extends NyBaseContentFragmentActivity {

    @Override
    public Fragment createFragment() {
        Bundle extras = this.getIntent().getExtras();
        // Without extras an empty bundle is used, so both values read as null and are passed on as
        // null.
        if (extras == null) {
            extras = new Bundle();
        }

        String type = extras.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type");
        String actionbarTitle = extras.getString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle");

        InfoModuleListFragment fragment = new InfoModuleListFragment();
        Bundle b = new Bundle();
        b.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.Type", type);
        b.putString("com.torlanix.base.utils.navigator.argument.provider.InfoModuleListArgumentProvider.ActionbarTitle", actionbarTitle);
        fragment.setArguments(b);

        return fragment;
    }

}
