package app.util2

import android.app.ActivityManager
import android.content.Context
import app.resources8.AppContext

/**
 * Reads the device's memory state.
 */
object MemoryUtils {

    /** True when the system reports that the device is low on memory. */
    @JvmStatic
    fun isLowMemory(): Boolean {
        val context: Context = AppContext.context ?: return false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        return info.lowMemory
    }
}
