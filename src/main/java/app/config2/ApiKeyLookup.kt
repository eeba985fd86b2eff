package app.config2

/**
 * Reads the key on every call, so later config changes are seen.
 */
class ApiKeyLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.apiKey
}
