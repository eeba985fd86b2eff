package app.config2

/**
 * Returns the push config detail text on each call.
 */
internal object SettingsGetterS : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).detailText()
}
