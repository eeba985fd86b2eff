package app.config2

/**
 * Returns the push config default value as a Long.
 */
internal object SettingsDefaultSupplier : () -> Any? {
    override fun invoke(): Long = WebApiClient.getPushConfig(WebApiClient.INSTANCE).defaultValue()
}
