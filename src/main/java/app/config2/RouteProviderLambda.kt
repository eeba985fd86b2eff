package app.config2

import app.config3.ServerEnv

/**
 * The first server environment of the global settings; null when the config lists none.
 */
internal object RouteProviderLambda : Function0<ServerEnv?> {
     override fun invoke() = AppConfig.instance.pushConfig.serverEnv.firstOrNull()
}
