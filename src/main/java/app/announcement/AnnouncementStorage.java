/*
 * Reads the stored announcement from the default shared preferences, where it is kept as Gson JSON
 * under a single key.
 */
package app.announcement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.api.url.ApiUrls;

import com.torlanix.data.model.appmain.Announcement;

public class AnnouncementStorage {

    public static final String ANNOUNCEMENT_STORAGE_KEY =
            "com.announcementsharepreferences.actions";

    public SharedPreferences preferences;

    public AnnouncementStorage(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns a new Announcement when the key is absent, so a caller gets an object before
     * anything is saved. Writes go through the public preferences field.
     */
    public Announcement getAnnouncement() {
        if (preferences.contains(ANNOUNCEMENT_STORAGE_KEY)) {
            String json = preferences.getString(ANNOUNCEMENT_STORAGE_KEY, "");
            return ApiUrls.gson.fromJson(json, Announcement.class);
        } else {
            return new Announcement();
        }
    }

}
