package tracking

import android.util.Log

/**
 * Writes app events to the system log.
 */
class EventLogger private constructor() {

    /**
     * Logs message under tag at the given android.util.Log priority (4 is INFO).
     */
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    companion object {
        private val instance = EventLogger()

        @JvmStatic
        fun getInstance(): EventLogger = instance
    }
}
