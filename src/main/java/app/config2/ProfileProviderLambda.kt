package app.config2

import app.config3.BuildInfo

/**
 * Reads the build info (env, locale, screenshot flag, shop id) each time it is invoked.
 */
internal object ProfileProviderLambda : Function0<BuildInfo> {
     override fun invoke() = AppConfig.instance.buildInfo
}
