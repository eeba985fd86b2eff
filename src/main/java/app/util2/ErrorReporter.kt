package app.util2

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records errors the app caught and went on from, so they show in the log with their cause.
 */
class ErrorReporter private constructor() {

    /** Records a caught error. */
    fun report(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    /** Marks later crash reports with a note of what the app was doing. */
    fun report(message: String) {
        Log.i(TAG, message)
        if (enabled) {
            crashlytics.log(message)
        }
    }

    /** Records a caught error together with the input that caused it. */
    fun logError(t: Throwable, detail: String?) {
        Log.e(TAG, "$detail", t)
    }

    /** Crash reports go out only once Firebase has been set up in this process. */
    val enabled: Boolean
        get() = try {
            FirebaseApp.getInstance()
            true
        } catch (e: IllegalStateException) {
            false
        }

    /** The crash reporter; read it only when enabled. */
    val crashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /** Marks later crash reports with the web page the app (packageName) opened last. */
    fun register(url: String, packageName: String) {
        if (enabled) {
            crashlytics.log("$packageName: $url")
        }
    }

    /** Marks later crash reports with the member's id. */
    fun setUserId(userId: String?) {
        if (enabled) {
            crashlytics.setUserId(userId ?: "")
        }
    }

    companion object {
        private const val TAG = "ErrorReporter"

        private val INSTANCE: ErrorReporter by lazy { ErrorReporter() }

        @JvmStatic
        fun getInstance(): ErrorReporter = INSTANCE
    }
}
