package app.config2

/**
 * Returns the theme rate info base, read fresh on every invocation.
 */
class ConfigBaseLookup : () -> String {
    override fun invoke(): String = AppConfig.themeConfig.rateInfo.base
}
