package app.config2

/**
 * The Facebook app id of the app information, read fresh on every invocation.
 */
class ConfigTokenLookup : () -> String {
    override fun invoke(): String = AppConfig.appInformation.fbAppId
}
