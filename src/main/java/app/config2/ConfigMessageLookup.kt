package app.config2

/**
 * The copyright text of the global settings, read fresh on every invocation.
 */
class ConfigMessageLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.copyright
}
