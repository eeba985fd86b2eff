/*
 * Gives the app one shared handle on a private preferences file, created on the first getInstance
 * call and reused after that. It also offers a typed read of the stored auth cookie.
 */
package app.aldalor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the "com.torlanix.shared.preference" preferences file behind one lazily created instance.
 */
public final class SharedPreferenceStore {

    public static SharedPreferenceStore instance;

    public SharedPreferences preferences;

    public SharedPreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(
                "com.torlanix.shared.preference", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceStore getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the lasting singleton never holds a reference to
            // a shorter-lived activity context.
            instance = new SharedPreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getAuthCookie() {
        // Returns null when no cookie has been saved under this key.
        return preferences.getString("com.torlanix.cookie.auth", null);
    }
}
