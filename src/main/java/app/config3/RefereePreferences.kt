/*
 * Stores one referee in private SharedPreferences: a has-info flag, shop, location and employee
 * ids, and a save time. Public properties pass reads and writes through to delegated private
 * fields, and several helpers return null unless the has-info flag is set.
 */
package app.config3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.os.ConfigurationCompat
import preferences.PreferenceDelegate
import java.text.SimpleDateFormat
import java.util.Date

class RefereePreferences(context: Context) {

    val prefs: SharedPreferences by lazy {
        // The delegates below receive prefs when the object is built, so this lazy block runs
        // during construction anyway.
        context.getSharedPreferences("com.base.nav_work_manager.shared_preference", Context.MODE_PRIVATE)
    }

    private var hasInfo: Boolean by PreferenceDelegate(prefs, "HasInfo", false)

    private var shopId: Int by PreferenceDelegate(prefs, "ShopId", 0)

    private var locationId: Int by PreferenceDelegate(prefs, "LocationId", 0)

    private var locationEmployeeId: Int by PreferenceDelegate(prefs, "EmployeeId", 0)

    /**
     * Epoch milliseconds, since formatClickTime wraps it in Date; the default is 0 until a time is
     * stored.
     */
    private var clickTime: Long by PreferenceDelegate(prefs, "RefereeClickTime", 0L)

    /**
     * The stored referee under the names the login reset writes: whether one is kept (HasInfo),
     * its shop (ShopId), location (LocationId), employee (EmployeeId, -1 for none) and the time it
     * was saved (RefereeClickTime).
     */
    var hasReferee: Boolean
        get() = hasInfo
        set(value) {
            hasInfo = value
        }

    var refereeCount: Int
        get() = shopId
        set(value) {
            shopId = value
        }

    var refereeLocationId: Int
        get() = locationId
        set(value) {
            locationId = value
        }

    var refereeId: Int
        get() = locationEmployeeId
        set(value) {
            locationEmployeeId = value
        }

    var refereeSavedTime: Long
        get() = clickTime
        set(value) {
            clickTime = value
        }

    /**
     * Read once from the first configured locale at creation, so later locale changes are not
     * picked up.
     */
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

    fun getLocationId2(): Int {
        return locationId
    }

    /**
     * Returns a fixed marker string, not a stored URL, whenever a referee is kept.
     */
    fun getReferrerLink(): String? {
        return if (getHasInfo2())
            "ReferrerBindingLink"
        else
            null
    }

    fun formatClickTime(): String? {
        return if (getHasInfo2())
            // The pattern uses the 24-hour clock HH and the JVM's default time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                .format(Date(clickTime))
        else
            null
    }

    /**
     * A stored employee id of -1 means there is none.
     */
    fun getEmployeeId(): Int? {
        return if (locationEmployeeId == -1)
            null
        else
            locationEmployeeId
    }

    fun getHasInfo2(): Boolean {
        return hasInfo
    }

    /**
     * Lets callers chain with ?. so that a block runs only when a referee is stored.
     */
    fun ifHasInfo(): RefereePreferences? {
        return if (getHasInfo2())
            this
        else
            null
    }
}
