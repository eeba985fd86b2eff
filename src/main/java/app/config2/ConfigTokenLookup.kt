package app.config2

/**
 * Returns the general config token, read fresh on every invocation.
 */
class ConfigTokenLookup : () -> String {
    override fun invoke(): String = AppConfig.generalConfig.token
}
