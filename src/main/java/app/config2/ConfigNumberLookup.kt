package app.config2

/**
 * Returns the config number as a string, read on each call.
 */
class ConfigNumberLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configNumber
}
