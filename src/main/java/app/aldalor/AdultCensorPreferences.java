/*
 * Gives the app one shared handle on a private preferences file. The handle is created on the
 * first getInstance call and reused after that; the synchronized getter keeps concurrent first
 * calls from creating two instances.
 */
package app.aldalor;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the "com.torlanix.adultcencor" preferences file behind one lazily created instance.
 */
public final class AdultCensorPreferences {

    /**
     * Stays null until the first getInstance call and is never reset, so the first caller's
     * context fixes which file is opened.
     */
    public static AdultCensorPreferences instance;

    public SharedPreferences preferences;

    public AdultCensorPreferences(Context context) {
        this.preferences = context.getSharedPreferences(
                "com.torlanix.adultcencor", Context.MODE_PRIVATE);
    }

    public static synchronized AdultCensorPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AdultCensorPreferences(context);
        }
        return instance;
    }
}
