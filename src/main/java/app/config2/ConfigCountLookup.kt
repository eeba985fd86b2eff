package app.config2

/**
 * Returns the configured count as a string, read on each call.
 */
class ConfigCountLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configCount
}
