package app.config2

/**
 * The language lock type of the global settings (languageLockType), read fresh on every invocation.
 */
class ConfigStatusLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.languageLockType
}
