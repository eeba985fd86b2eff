package app.config2

/**
 * The custom header type of the global settings (customHeader/type), on each call.
 */
internal object SettingsGetterH : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.customHeader
}
