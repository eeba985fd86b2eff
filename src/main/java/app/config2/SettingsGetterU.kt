package app.config2

/**
 * Returns whether the push secondary option is enabled, per call.
 */
internal object SettingsGetterU : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getPushConfig(WebApiClient.INSTANCE).isSecondaryEnabled()
}
