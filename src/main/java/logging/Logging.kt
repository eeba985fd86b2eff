package logging

import android.util.Log

private const val TAG = "Torlanix"

/** Writes message to the error log. */
fun logError(message: String) {
    Log.e(TAG, message)
}

/** Writes this text to the debug log. */
fun String.logd() {
    Log.d(TAG, this)
}
