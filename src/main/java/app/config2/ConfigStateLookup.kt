package app.config2

/**
 * Returns the theme config state, read fresh on every invocation.
 */
class ConfigStateLookup : () -> String {
    override fun invoke(): String = AppConfig.themeConfig.state
}
