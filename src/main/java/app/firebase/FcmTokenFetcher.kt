/*
 * Turns the callback-based Firebase Messaging token request into a suspend call: fetchToken
 * suspends until FcmTokenListener resumes it with the token, or with null after reporting a
 * failure.
 */
package app.firebase

import app.util2.ErrorReporter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FcmTokenFetcher {
    /**
     * Callers get null instead of an exception when the request cannot start or fails, and the
     * cause goes to ErrorReporter.
     */
    suspend fun fetchToken(): String? = suspendCoroutine { continuation ->
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(continuation, this))
        } catch (t: Throwable) {
            ErrorReporter.getInstance().report(t)
            continuation.resume(null)
        }
    }

    private class FcmTokenListener(
        private val continuation: Continuation<String?>,
        private val fetcher: FcmTokenFetcher
    ) : OnCompleteListener<String> {

        override fun onComplete(task: Task<String>) {
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                // A failed task may carry no exception, so a generic one is reported in its place.
                val e = task.exception ?: Exception("get FCM token failed with unknown reason")
                ErrorReporter.getInstance().report(e)
                continuation.resume(null)
            }
        }
    }
}
