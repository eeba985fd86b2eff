package navigation

import android.content.Intent
import app.util2.ErrorReporter
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the Firebase dynamic link the app was opened with; a launch without one, or a lookup that
 * fails, gives null.
 */
class DynamicLinkParser {

    suspend fun handleIntent(intent: Intent?): String? {
        if (intent == null) return null
        return suspendCoroutine { continuation ->
            try {
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener { continuation.resume(it?.link?.toString()) }
                    .addOnFailureListener { continuation.resume(null) }
            } catch (e: IllegalStateException) {
                // No FirebaseApp in this process (no Firebase settings): the lookup fails at once.
                ErrorReporter.getInstance().report(e)
                continuation.resume(null)
            }
        }
    }
}
