/*
 * Writes one string into the given BrivaNorPrefs file, using apply so the disk write happens
 * asynchronously.
 */
package brivanor;

import android.content.SharedPreferences;

public final class PrefsUtils {

	public static void saveString(BrivaNorPrefs prefs, String key, String value) {
		SharedPreferences.Editor edit =prefs.getPrefs().edit();
		edit.putString(key, value);
		edit.apply();
	}
}
