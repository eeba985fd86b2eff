package app.config2

/**
 * Returns the push config count on each invocation.
 */
internal object SettingsCountSupplier : () -> Any? {
    override fun invoke(): Int = WebApiClient.getPushConfig(WebApiClient.INSTANCE).count()
}
