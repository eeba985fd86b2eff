package app.config2

/**
 * Returns the push config header text on each call.
 */
internal object SettingsGetterH : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).headerText()
}
