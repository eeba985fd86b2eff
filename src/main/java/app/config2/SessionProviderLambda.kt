package app.config2

import app.config3.ServerConfig

/**
 * The hosts of the first server environment of the global settings; null when the config lists
 * none.
 */
internal object SessionProviderLambda : Function0<ServerConfig?> {
     override fun invoke() = AppConfig.instance.pushConfig.serverEnv.firstOrNull()?.domain
}
