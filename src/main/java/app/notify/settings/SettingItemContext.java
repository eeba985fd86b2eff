/*
 * Bundles a Context, used to resolve resources, with the NotifySettingsStore so item builders can
 * reach both.
 */
package app.notify.settings;

import android.content.Context;

public class SettingItemContext {
    public Context appContext;
    public NotifySettingsStore settingsStore;

    public SettingItemContext(Context context, NotifySettingsStore settingsStore) {
        this.appContext = context;
        this.settingsStore = settingsStore;
    }
}
