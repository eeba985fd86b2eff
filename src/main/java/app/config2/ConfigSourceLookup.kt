package app.config2

/**
 * Returns the shop config source, read fresh on every invocation.
 */
class ConfigSourceLookup : () -> String {
    override fun invoke(): String = AppConfig.shopConfig.source
}
