package app.config2

/**
 * Whether the app is delivered outside Google Play (shop properties IsNonGooglePlay), read at call
 * time.
 */
class ConfigActiveFlag : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.isNonGooglePlay
}
