/*
 * Stateless dialog button handler shared through INSTANCE. Whichever button fires it, it stores
 * true under the cms title toggle key in the app-wide preferences held by AppPreferencesHolder.
 */
package app.notify.settings;

import android.content.DialogInterface;

import app.config2.AppPreferencesHolder;
import app.resources8.PreferenceUtils;
import com.torlanix.settings.SettingsFragment;

public final class CmsTitleToggleDialogListener implements DialogInterface.OnClickListener {

    public static final CmsTitleToggleDialogListener INSTANCE = new CmsTitleToggleDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialValue = SettingsFragment.INITIAL_VALUE;
        PreferenceUtils.putBoolean2(
                AppPreferencesHolder.getInstance().preferences,
                "com.torlanix.cms.preference.cmsTitleToggle", true);
    }
}
