package app.config2

import app.remoteconfig.RemoteConfig
import app.resources.InfoIds

/**
 * Builds a fresh RemoteConfig on each call from context and loaded JSON.
 */
internal object NetworkServiceFactory : () -> Any? {
    override fun invoke(): RemoteConfig {
        RemoteConfig.PROPERTIES
        val appContext = WebApiClient.appContext
        // The JSON is loaded before construction and passed in whole.
        val loadEncryptedJson = WebApiClient.loadEncryptedJson(
            WebApiClient.INSTANCE,
            InfoIds.info
        )
        val remoteConfig = RemoteConfig(
            appContext,
            loadEncryptedJson
        )
        return remoteConfig
    }
}
