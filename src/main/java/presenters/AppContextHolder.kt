package presenters

import android.content.Context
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

    /** The application context; throws when read before the application has set it up. */
    val appContext: Context
        get() = context ?: AppContext.context?.also { context = it }
            ?: throw IllegalStateException("The application context is not set yet")

    companion object {
        @Volatile
        private var instance: AppContextHolder? = null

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
