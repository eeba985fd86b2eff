/*
 * A task failure listener that ignores every failure, shared through one static instance.
 */
package app.routing2

import com.google.android.gms.tasks.OnFailureListener

class IgnoreFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        return
    }

    companion object {
        @JvmField
        val instance = IgnoreFailureListener()
    }
}
