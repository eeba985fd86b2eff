package app.config2

/**
 * Returns the push config body text on each call.
 */
internal object SettingsGetterB : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).bodyText()
}
