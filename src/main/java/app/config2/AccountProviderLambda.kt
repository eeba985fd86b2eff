package app.config2

/**
 * Reads the account config lazily so later config changes are seen.
 */
internal object AccountProviderLambda : Function0<GeneralConfig.AccountConfig> {
     override fun invoke() = AppConfig.instance.buildConfig.account
}
