package app.config2

/**
 * Returns whether the push primary option is enabled, per call.
 */
internal object SettingsGetterC : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getPushConfig(WebApiClient.INSTANCE).isPrimaryEnabled()
}
