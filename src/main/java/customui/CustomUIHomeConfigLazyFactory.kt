/*
 * Each call builds a new CustomUiConfig on a new CustomUIConfigStore; as the top bar's lazy
 * initializer it runs once.
 */
package customui

import android.content.Context
import app.config2.CustomUIConfigStore
import app.resources8.CustomUiConfig

class CustomUIHomeConfigLazyFactory(private val context: Context) : () -> CustomUiConfig {
    override fun invoke(): CustomUiConfig {
        return CustomUiConfig(CustomUIConfigStore(context))
    }
}
