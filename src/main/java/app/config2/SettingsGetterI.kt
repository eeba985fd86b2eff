package app.config2

/**
 * Returns the push config info text on each call.
 */
internal object SettingsGetterI : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).infoText()
}
