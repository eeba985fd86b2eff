package navigation

import android.content.Intent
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
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener { continuation.resume(it?.link?.toString()) }
                .addOnFailureListener { continuation.resume(null) }
        }
    }
}
