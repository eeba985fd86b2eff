package app.config2

/**
 * The number of third party apps in the global settings, on each invocation.
 */
internal object SettingsCountSupplier : () -> Any? {
    override fun invoke(): Int = AppConfig.pushConfig.thirdPartyAppInfo.size
}
