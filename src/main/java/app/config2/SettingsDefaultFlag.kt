package app.config2

/**
 * Returns the push config default flag on each call.
 */
internal object SettingsDefaultFlag : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getPushConfig(WebApiClient.INSTANCE).defaultFlag()
}
