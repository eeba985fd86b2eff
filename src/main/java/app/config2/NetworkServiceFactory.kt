package app.config2

import app.remoteconfig.RemoteConfig
import app.resources.InfoIds

/**
 * Builds a fresh RemoteConfig on each call from context and loaded JSON.
 */
internal object NetworkServiceFactory : () -> Any? {
    override fun invoke(): RemoteConfig {
        val appContext = AppConfig.appContext
        // The JSON is loaded before construction and passed in whole.
        // Without the info resource, the defaults come from the config AppConfig fell back to.
        val loadEncryptedJson = try {
            AppConfig.loadEncryptedJson(InfoIds.info)
        } catch (e: android.content.res.Resources.NotFoundException) {
            AppConfig.gson.toJsonTree(AppConfig.mergeConfig).asJsonObject
        }
        val remoteConfig = RemoteConfig(
            appContext,
            loadEncryptedJson
        )
        return remoteConfig
    }
}
