package app.config2

/**
 * Returns the config status string, read fresh on every invocation.
 */
class ConfigStatusLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configStatus
}
