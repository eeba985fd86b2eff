/*
 * Builds a new CustomUiConfig over a new CustomUIConfigStore for the context on every call.
 */
package customui

import android.content.Context
import app.config2.CustomUIConfigStore
import app.resources8.CustomUiConfig

class CustomUIHomeConfigFactory(private val context: Context) : () -> CustomUiConfig {

    override fun invoke(): CustomUiConfig {
        return CustomUiConfig(CustomUIConfigStore(context))
    }
}
