package app.notify.settings;

import android.content.Context;

/**
 * Pairs a context with the settings store for building items.
 */
public class SettingItemContext {
    public Context context;
    public NotifySettingsStore listener;

    public SettingItemContext(Context context, NotifySettingsStore listener) {
        this.context = context;
        this.listener = listener;
    }
}
