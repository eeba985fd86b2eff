package app.config2

/**
 * The iOS extension suffix of the global settings (ios/extensionSuffix), on each call.
 */
internal object SettingsGetterO : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.iosExtensionSuffix
}
