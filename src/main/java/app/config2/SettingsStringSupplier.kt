package app.config2

/**
 * Returns the push config's settings text on each invocation.
 */
internal object SettingsStringSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).settingsText()
}
