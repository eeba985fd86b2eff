package app.config2

/**
 * Returns the push config base value as a Long.
 */
internal object SettingsGetterD : () -> Any? {
    override fun invoke(): Long = WebApiClient.getPushConfig(WebApiClient.INSTANCE).baseValue()
}
