package app.config2

/**
 * Returns the basic config id, read fresh on every invocation.
 */
class ConfigIdLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.configId
}
