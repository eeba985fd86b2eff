/*
 * Resumes a waiting coroutine's continuation with the URI that a deep-link callback delivers,
 * including null.
 */
package app.welcomepage

import android.net.Uri
import pelnomex.DeepLinkListener
import kotlin.coroutines.Continuation

internal class UriCallbackAdapter(
    val continuation: Continuation<Uri?>
) : DeepLinkListener {
    override fun onLinkReceived(uri: Uri?) = continuation.resumeWith(Result.success(uri))
}
