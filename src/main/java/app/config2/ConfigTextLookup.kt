package app.config2

/**
 * Returns the basic config text, read fresh on every invocation.
 */
class ConfigTextLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configText
}
