package app.config2

import app.config3.AppInformation

/**
 * The shop config's app information section (the config has no account section), read on each call.
 */
internal object AccountProviderLambda : Function0<AppInformation> {
     override fun invoke() = AppConfig.instance.appInformation
}
