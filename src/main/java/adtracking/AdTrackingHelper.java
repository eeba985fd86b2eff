package adtracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad tracking "fr" cookie kept for this device, and the time it was stored
 * ("AdTrackingHelper.timekey", milliseconds, -1 when none).
 */
public class AdTrackingHelper {

    public final SharedPreferences preferences;

    public AdTrackingHelper(Context context) {
        preferences = context.getSharedPreferences("AdTrackingHelper", Context.MODE_PRIVATE);
    }

    public String getFrCookie() {
        return preferences.getString("AdTrackingHelper.frkey", "");
    }

    /** The ad tracking id (the "fr" cookie's value), "" when none is kept. */
    public String getAdTrackingId() {
        return getFrCookie();
    }

    public boolean hasAdTrackingId() {
        return !getAdTrackingId().isEmpty();
    }

    /** Whether the kept id has a stored time that is not in the future. */
    public boolean isAdTrackingValid() {
        long time = preferences.getLong("AdTrackingHelper.timekey", -1L);
        return time != -1L && time <= System.currentTimeMillis();
    }

    /** Keeps source as the tracking id, stored now, when no valid id came from a link. */
    public void setFallbackSource(String source) {
        preferences.edit()
                .putString("AdTrackingHelper.frkey", source)
                .putLong("AdTrackingHelper.timekey", System.currentTimeMillis())
                .apply();
    }
}
