package app.config2

/**
 * The FDL redirect type of the global settings (fdlRedirectType), read fresh on every invocation.
 */
class ConfigFetchLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.fdlRedirectType
}
