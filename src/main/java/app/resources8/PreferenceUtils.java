/*
 * Stores one boolean key with a blocking commit() on the caller's thread; whether the write
 * succeeded is not returned.
 */
package app.resources8;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    public static void putBoolean2(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
