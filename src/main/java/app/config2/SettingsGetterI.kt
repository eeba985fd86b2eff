package app.config2

/**
 * The iOS bundle id of the global settings (ios/bundleId), on each call.
 */
internal object SettingsGetterI : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.iosBundleId
}
