package app.config2

/**
 * Returns the push config primary text on each call.
 */
internal object SettingsGetterG : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).primaryText()
}
