package app.config2

/**
 * The market of the global settings, read fresh on every invocation.
 */
class ConfigTextLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.market
}
