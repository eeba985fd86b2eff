package app.config2

/**
 * Returns the theme config code, read fresh on every invocation.
 */
class ConfigCodeLookup : () -> String {
    override fun invoke(): String = AppConfig.themeConfig.code
}
