package app.config2

/**
 * Returns the theme rate info rate, read fresh on every invocation.
 */
class ConfigRateLookup : () -> String {
    override fun invoke(): String = AppConfig.themeConfig.rateInfo.rate
}
