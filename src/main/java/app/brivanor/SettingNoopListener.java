/*
 * Dialog button listener that ignores both the fragment it is built with and every click, so
 * pressing the button triggers no extra action.
 */
package app.brivanor;

import android.content.DialogInterface;

import com.torlanix.brivanor.BrivanorSettingFragment;

public class SettingNoopListener implements DialogInterface.OnClickListener {

    public SettingNoopListener(BrivanorSettingFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }
}
