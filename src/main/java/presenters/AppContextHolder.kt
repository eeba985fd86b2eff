package presenters

import android.content.Context
import app.callback.ActionCallback
import app.resources8.AppContext

/**
 * Process-wide holder of the application context, taken from [AppContext] once the application has
 * set it up.
 */
class AppContextHolder private constructor() {

    /** The application context; null until the application has created its [AppContext]. */
    @JvmField
    var context: Context? = null

    fun getContext(): Context = appContext

    /**
     * The login screen's progress mask (an [ActionCallback]); set by the login activity while it
     * lives, null otherwise.
     */
    @JvmField
    var listener: Any? = null

    /** Shows the login progress mask, if a login screen is up. */
    fun showProgress() {
        (listener as ActionCallback?)?.onShow()
    }

    /** Hides the login progress mask, if a login screen is up. */
    fun hide() {
        (listener as ActionCallback?)?.onHide()
    }

    /** The application context; throws when read before the application has set it up. */
    val appContext: Context
        get() = context ?: AppContext.context?.also { context = it }
            ?: throw IllegalStateException("The application context is not set yet")

    companion object {
        @JvmField
        @Volatile
        var instance: AppContextHolder? = null

        @JvmStatic
        fun getInstance(): AppContextHolder {
            val holder = instance ?: synchronized(this) {
                instance ?: AppContextHolder().also { instance = it }
            }
            if (holder.context == null) {
                holder.context = AppContext.context
            }
            return holder
        }
    }
}
