/*
 * A shared failure listener that discards the exception, so failed tasks end silently.
 */
package app.firebase

import com.google.android.gms.tasks.OnFailureListener

object IgnoreFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {}
}
