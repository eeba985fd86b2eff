package app.util2

import android.util.Log

/**
 * Records errors the app caught and went on from, so they show in the log with their cause.
 */
class ErrorReporter private constructor() {

    /** Records a caught error. */
    fun report(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    /** Records a caught error together with the input that caused it. */
    fun logError(t: Throwable, detail: String?) {
        Log.e(TAG, "$detail", t)
    }

    companion object {
        private const val TAG = "ErrorReporter"

        private val INSTANCE: ErrorReporter by lazy { ErrorReporter() }

        @JvmStatic
        fun getInstance(): ErrorReporter = INSTANCE
    }
}
