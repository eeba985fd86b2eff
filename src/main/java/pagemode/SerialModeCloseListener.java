package pagemode;

import android.content.DialogInterface;

import app.config2.AppPreferencesHolder;
import debugactions.SerialModeDialogListener;

/**
 * Button of the settings screen's hidden serial-mode dialog that turns the page serial mode off.
 */
public final class SerialModeCloseListener implements DialogInterface.OnClickListener {

    public static final SerialModeCloseListener INSTANCE = new SerialModeCloseListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferencesHolder.getInstance().preferences.edit()
                .putBoolean(SerialModeDialogListener.KEY_PAGE_SERIAL_MODE, false).commit();
    }
}
