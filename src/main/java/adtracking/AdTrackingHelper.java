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
}
