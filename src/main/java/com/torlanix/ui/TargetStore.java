/*
 * Wraps a private SharedPreferences file; clearTargets overwrites its three target keys with empty
 * strings instead of removing them, and saves the change asynchronously through apply.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class TargetStore {

    public SharedPreferences preferences;

    public TargetStore(Context context) {
        preferences = context.getSharedPreferences("com.torlanix.brand.o2o.view.target", Context.MODE_PRIVATE);
    }

    public void clearTargets() {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pending.target", "");
        editor.putString("target.url.value", "");

        editor.putString("pending.target.member.status.before.login", "");

        editor.apply();
    }
}
