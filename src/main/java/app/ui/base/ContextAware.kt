package app.ui.base

import android.content.Context
import app.lifecycle.CartComponentBase

/**
 * A loaded module that is handed the application context at start and names its main screen.
 */
interface ContextAware : CartComponentBase {
    fun attachContext(context: Context)

    fun getLabel(): String
}
