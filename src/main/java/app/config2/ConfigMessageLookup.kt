package app.config2

/**
 * Returns the basic config message, read fresh on every invocation.
 */
class ConfigMessageLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configMessage
}
