package app.config2

/**
 * Returns the push config secondary text on each call.
 */
internal object SettingsGetterO : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).secondaryText()
}
