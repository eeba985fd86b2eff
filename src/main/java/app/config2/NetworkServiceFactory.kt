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
        val loadEncryptedJson = AppConfig.loadEncryptedJson(
            InfoIds.info
        )
        val remoteConfig = RemoteConfig(
            appContext,
            loadEncryptedJson
        )
        return remoteConfig
    }
}
