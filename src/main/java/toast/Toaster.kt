package toast

import android.content.Context
import android.widget.Toast

/**
 * Shows short toasts with a serial or similar detail. The start screen switches it off
 * ([enabled] = false); a confirmed dialog ([confirmed] = true) lets toasts through again.
 */
class Toaster private constructor() {

    @Volatile
    var enabled: Boolean = true

    @Volatile
    var confirmed: Boolean = false

    /**
     * A null context or a switched-off toaster shows nothing.
     */
    fun show(context: Context?, message: String?) {
        if (context == null || message == null) return
        if (!enabled && !confirmed) return
        Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @Volatile
        private var instance: Toaster? = null

        @JvmStatic
        fun getInstance(): Toaster = instance ?: synchronized(this) {
            instance ?: Toaster().also { instance = it }
        }
    }
}
