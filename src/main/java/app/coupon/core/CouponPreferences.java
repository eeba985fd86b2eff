/*
 * Reads the pending coupon id from the app's default shared preferences and returns -1 when no id
 * has been stored.
 */
package app.coupon.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CouponPreferences {
    public final SharedPreferences preferences;

    public CouponPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public long getPendingCouponId(){
        return preferences.getLong("com.torlanix.module.coupon.pending_coupon_id", -1);
    }
}
