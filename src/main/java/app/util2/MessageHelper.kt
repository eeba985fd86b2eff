package app.util2

import android.content.Context
import android.widget.Toast

/**
 * Short messages to the user.
 */
object MessageHelper {

    /** Shows message as a short toast; a null context shows nothing. */
    @JvmStatic
    fun show(context: Context?, message: String) {
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
