package debugactions;

import android.content.DialogInterface;

import app.config2.AppPreferencesHolder;

/**
 * Button of the settings screen's hidden serial-mode dialog that turns the page serial mode on.
 * The mode is kept with the other debug toggles, in the CMS preferences.
 */
public final class SerialModeDialogListener implements DialogInterface.OnClickListener {

    public static final String KEY_PAGE_SERIAL_MODE = "com.torlanix.cms.preference.pageSerialMode";

    public static final SerialModeDialogListener OPEN = new SerialModeDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferencesHolder.getInstance().preferences.edit().putBoolean(KEY_PAGE_SERIAL_MODE, true).commit();
    }
}
