package app.config2

/**
 * Returns the fetch setting string, read fresh on every invocation.
 */
class ConfigFetchLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.fetchSetting
}
