/*
 * Sets one boolean and commits synchronously on the calling thread; commit's boolean result is
 * ignored.
 */
package app.resources8;

import android.content.SharedPreferences;

public final class PreferenceEditor {
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
