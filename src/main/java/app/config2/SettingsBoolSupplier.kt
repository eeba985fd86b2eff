package app.config2

/**
 * Returns the push config settings flag on every invocation.
 */
internal object SettingsBoolSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getPushConfig(WebApiClient.INSTANCE).settingsFlag()
}
