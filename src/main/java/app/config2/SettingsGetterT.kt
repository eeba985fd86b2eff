package app.config2

/**
 * Returns the push config title text on each call.
 */
internal object SettingsGetterT : () -> Any? {
    override fun invoke(): String = WebApiClient.getPushConfig(WebApiClient.INSTANCE).titleText()
}
