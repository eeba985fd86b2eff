/*
 * Picasso callback whose success and error handlers do nothing.
 */
package customui

import com.squareup.picasso.Callback

class EmptyCallback : Callback {
    override fun onError(e: Exception?) {
    }

    override fun onSuccess() {
    }
}
