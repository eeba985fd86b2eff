package app.resources8

import app.config2.CustomUIConfigStore
import app.config2.CustomUIPageWrapperTypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

/**
 * Holds the custom UI config store so it can be passed around as one value.
 */
class CustomUiConfig(
    val configStore: CustomUIConfigStore
) {
    /**
     * The home header page stored by the welcome page's custom UI task, or null when none is stored.
     */
    fun getHomeHeaderCustomUIConfig(): CustomUIPageWrapper? {
        val json = configStore.sharedPreferences
            .getString("com.torlanix.custom.ui.config.home.header", "")
            .orEmpty()
        if (json.isEmpty()) return null
        return configStore.gson.fromJson(json, CustomUIPageWrapperTypeToken().type)
    }
}
