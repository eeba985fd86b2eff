package rootlog

import android.util.Log

/**
 * Log output of the root checks.
 */
object RootLogger {
    private const val TAG = "RootDetector"

    @JvmStatic
    fun logDetection() {
        Log.v(TAG, "root detected")
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
