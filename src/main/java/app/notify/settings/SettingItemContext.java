package app.notify.settings;

import android.content.Context;

/**
 * Pairs a context with the settings store for building items.
 */
public class SettingItemContext {
    public Context appContext;
    public NotifySettingsStore listener;

    public SettingItemContext(Context context, NotifySettingsStore listener) {
        this.appContext = context;
        this.listener = listener;
    }
}
