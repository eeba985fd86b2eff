package app.config2

/**
 * The Android URL scheme of the global settings (android/refScheme), on each call.
 */
internal object SettingsGetterT : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.androidRefScheme
}
