package preferences

import android.content.Context
import android.content.SharedPreferences
import app.common.GeoLocation

/**
 * Keeps the last location fix of the device, so a later screen can start from it before its own
 * first fix arrives.
 */
class CouponApi(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.location.last_known", Context.MODE_PRIVATE)

    /** The stored fix, or the default location while none was stored. */
    var lastKnownLocation: GeoLocation
        get() {
            val default = GeoLocation()
            if (!prefs.contains(KEY_LATITUDE) || !prefs.contains(KEY_LONGITUDE)) return default
            return GeoLocation(
                java.lang.Double.longBitsToDouble(prefs.getLong(KEY_LATITUDE, 0L)),
                java.lang.Double.longBitsToDouble(prefs.getLong(KEY_LONGITUDE, 0L)),
            )
        }
        set(value) {
            prefs.edit()
                .putLong(KEY_LATITUDE, java.lang.Double.doubleToRawLongBits(value.latitude))
                .putLong(KEY_LONGITUDE, java.lang.Double.doubleToRawLongBits(value.longitude))
                .apply()
        }

    companion object {
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"
    }
}
